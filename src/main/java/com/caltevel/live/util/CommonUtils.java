/*
 * Static helpers for an Android app: clock and date formatting, lenient number parsing, substring,
 * query-parameter and regex extraction, file and ZIP reading and writing, copying assets into
 * private directories, HTTP fetching and downloading through clients derived from
 * HttpHelper.httpClient, MD5 and hex encoding, and log wrappers gated by AppConfig.logEnabled.
 * Most methods catch their own exceptions and return null, "", false or a default instead of
 * throwing; extractAssetFromZip and readZipEntryToString declare IOException instead.
 * getLibFilePathVerified chains copyAssetToFile, md5Stream, md5File and bytesToHex to keep a copy
 * of an asset in the "libs" directory matching the packaged asset. The class holds no mutable
 * state.
 */
package com.caltevel.live.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CommonUtils
{
  /**
   * Uppercase digit table indexed by a nibble value 0 to 15; bytesToHex uses it, while md5Hex
   * carries its own lowercase table.
   */
  private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C',
      'D', 'E', 'F' };

  // Minutes elapsed since midnight, local time.
  public static int getCurrentMinutes()
  {
    int minutes = 0;
    try
    {
      // The current time formatted as HH:mm is split on ':' into hour and minute, so 14:05 gives
      // 60*14+5 = 845.
      String[] parts = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date()).split(":");
      minutes = 60 * Integer.parseInt(parts[0]) + Integer.parseInt(parts[1]);
    }
    catch (Exception e)
    {
    }
    // Stays 0 if formatting or parsing throws, the same value midnight produces.
    return minutes;
  }

  public static int parseIntOrDefault(String value, int defaultValue)
  {
    int result = defaultValue;
    try
    {
      // Null, empty or non-numeric input such as "12a" makes parseInt throw, so defaultValue comes
      // back and the trace is printed.
      result = Integer.parseInt(value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Returns the File for <filesDir>/<name>, or null when getFilesDir is null or anything throws.
   */
  public static File getFilesSubDir(Context context, String name)
  {
    File subDir = null;
    try
    {
      File filesDir = context.getFilesDir();
      if (filesDir == null)
      {
        logError("e", "localFile1 is null");
      }
      else
      {
        StringBuilder pathBuilder = new StringBuilder(filesDir.getAbsolutePath());
        File dir = new File(pathBuilder.append(File.separator).append(name).toString());
        try
        {
          // mkdir creates only the last level and its result is ignored, so the returned File may
          // name a directory that does not exist.
          if (!dir.exists())
            dir.mkdir();
          subDir = dir;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return subDir;
  }

  /**
   * Copies the ZIP entry "assets/<assetName>" to outDir/assetName one byte at a time, buffered on
   * the output side; try-with-resources closes output, entry stream and ZIP in reverse order.
   */
  public static File extractAssetFromZip(File zipFile, String outDir, String assetName)
    throws IOException
  {
    File outFile = new File(outDir + File.separator + assetName);
    try (ZipFile zip = new ZipFile(zipFile);
        InputStream input = zip.getInputStream(zip.getEntry("assets/" + assetName));
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(outFile)))
    {
      while (true)
      {
        int b = input.read();
        if (b != -1)
        {
          output.write(b);
          continue;
        }
        // At end of stream (-1) the buffer is flushed and the file returned; the resources close
        // after the return value is fixed.
        output.flush();
        return outFile;
      }
    }
  }

  @SuppressLint({"SimpleDateFormat"})
  public static String getDateAfterDays(int days)
  {
    Date now = new Date();
    // Negative days give past dates; days=1 adds 86,400,000 ms.
    Date target = new Date(now.getTime() + days * 24 * 60 * 60 * 1000L);
    // No locale is passed, so the device default locale formats the date.
    return new SimpleDateFormat("yyyy-MM-dd").format(target);
  }

  /**
   * Returns the decimal text of value, so -7 gives "-7"; defaultValue comes back only if the
   * conversion throws.
   */
  public static String intToStringOrDefault(int value, String defaultValue)
  {
    String result = defaultValue;
    try
    {
      result = Integer.toString(value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return result;
  }

  public static String formatDateTime(long timeMillis, Locale locale)
  {
    Date date = new Date(timeMillis);
    SimpleDateFormat format;
    // Package "com.caltevel.live" gets year, seconds and the locale's short weekday in
    // parentheses; any other package gets month/day, weekday and hours:minutes only.
    if (AppConfig.packageName.equals("com.caltevel.live"))
      format = new SimpleDateFormat("yyyy-MM-dd(E) HH:mm:ss", locale);
    else
      format = new SimpleDateFormat("MM/dd(E) HH:mm", locale);
    return format.format(date);
  }

  /**
   * Returns the file's text with line breaks removed, or null if it cannot be opened or reading
   * fails.
   */
  public static String readFileToString(File file)
  {
    String content;
    try
    {
      FileInputStream input = new FileInputStream(file);
      // readStreamToString closes the stream through its reader.
      content = readStreamToString(input);
    }
    catch (FileNotFoundException e)
    {
      logError("applog", "Exception FiletoString path=" + file.getAbsolutePath());
      e.printStackTrace();
      content = null;
    }
    return content;
  }

  public static String readZipEntryToString(File zipFile, String entryName)
    throws IOException
  {
    try (ZipFile zip = new ZipFile(zipFile))
    {
      // The entry stream is closed here; the ZipFile closes when the try block exits.
      InputStream input = zip.getInputStream(zip.getEntry(entryName));
      String content = readStreamToString(input);
      input.close();
      return content;
    }
  }

  // Reads all lines and joins them without line separators.
  public static String readStreamToString(InputStream input)
  {
    StringBuilder builder = new StringBuilder();
    try
    {
      BufferedReader reader = new BufferedReader(new InputStreamReader(input));
      // ready() only reports whether a read would not block, so the loop ends the first time no
      // buffered data is available, not necessarily at end of stream.
      while (reader.ready())
      {
        // Line terminators are dropped, so "a\nb" becomes "ab".
        builder.append(reader.readLine());
      }
      reader.close();
    }
    catch (IOException e)
    {
      logError("e", "InputStreamTOString error null");
      e.printStackTrace();
      // Any read failure yields null rather than the text read so far.
      return null;
    }
    return builder.toString();
  }

  /**
   * Delegates with includeEnd false.
   */
  public static final String substringBetween(String text, int offset, String start, String end)
  {
    return substringBetween(text, offset, start, end, false);
  }

  // Returns the text from (index of start + offset) up to end, optionally including end.
  public static final String substringBetween(String text, int offset, String start, String end, Boolean includeEnd)
  {
    // Null arguments or empty text return null.
    if ((text != null) && (start != null) && (end != null) && (!text.equals("")))
    {
      try
      {
        if ((text.contains(start)) && (text.contains(end)))
        {
          int startIndex = text.indexOf(start);
          if (startIndex != -1)
          {
            // offset is added to start's index, so offset 0 keeps start in the result and
            // start.length() drops it: text "x<a>hi</a>", start "<a>", end "</a>", offset 3 gives
            // rest "hi</a>" and result "hi".
            String rest = text.substring(offset + startIndex);
            // end is searched only after the offset point; if none remains there, null is
            // returned.
            int endIndex = rest.indexOf(end);

            // With includeEnd true the cut extends past end, giving "hi</a>" in that example.
            if (includeEnd && endIndex != -1)
              endIndex += end.length();

            if ((startIndex != -1) && (endIndex != -1))
            {
              return rest.substring(0, endIndex);
            }
          }
        }
      }
      catch (Exception e)
      {
        // An offset past the text's end throws here and ends in null.
        e.printStackTrace();
      }
    }
    return null;
  }

  public static final String getQueryParam(String url, String name)
  {
    try
    {
      // Each piece around '?' is tried, including the part before it, so "a=b" without '?' also
      // matches; the first matching pair wins.
      for (String part : url.split("\\?"))
      {
        if (part.contains("&"))
        {
          String[] pairs = part.split("&");
          for (String pair : pairs)
          {
            String[] keyValue = pair.split("=");
            // Pairs must split into exactly two pieces, so "k=" and "k=v=w" never match.
            if ((keyValue.length == 2) && (keyValue[0].equals(name)))
              return keyValue[1];
          }
        }
        else
        {
          String[] keyValue = part.split("=");
          if ((keyValue.length == 2) && (keyValue[0].equals(name)))
            return keyValue[1];
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // null when the name is absent or url is null.
    return null;
  }

  /**
   * Delegates with reserved set to null.
   */
  public static String fetchUrlContent(String url, String charset, int reservedFlag)
  {
    return fetchUrlContent(url, null, charset, reservedFlag);
  }

  // Only http(s) URLs with a utf-8 or gb2312 charset are fetched.
  public static String fetchUrlContent(String url, String reserved, String charset, int reservedFlag)
  {
    String content = null;
    if ((url != null) && ((url.contains("http://")) || (url.contains("https://"))) && (charset != null)
        && ((charset.equals("utf-8")) || (charset.equals("gb2312"))))
    {
      try
      {
        // A per-call client from newBuilder shares the base client's pool and settings but
        // overrides timeouts to 5 s connect and 10 s read and write.
        OkHttpClient client = HttpHelper.httpClient.newBuilder().connectTimeout(5L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(url).addHeader("User-Agent", "Mozilla/5.0 (Windows NT 5.1) AppleWebKit/537.36 (KHTML, like Gecko)").build();
        try (Response response = client.newCall(request).execute())
        {
          // Non-2xx responses and IO failures leave content null; try-with-resources closes the
          // response.
          if (response.isSuccessful())
            content = response.body().string();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      logError("applog", "err url=" + url);
    }
    return content;
  }

  public static String bytesToHex(byte[] bytes)
  {
    StringBuilder builder = new StringBuilder(bytes.length * 2);
    for (int j = 0; j < bytes.length; j++)
    {
      // High nibble first, masked to avoid sign extension: byte 0xA7 (-89) gives 'A' then '7'.
      builder.append(HEX_DIGITS[((bytes[j] & 0xF0) >>> 4)]);
      builder.append(HEX_DIGITS[(0xF & bytes[j])]);
    }
    return builder.toString();
  }

  public static void copyAssetToFile(Context context, String assetName, String dirPath, String fileName)
  {
    String targetPath = dirPath + "/" + fileName;
    File dir = new File(dirPath);
    if (!dir.exists())
      dir.mkdir();
    try
    {
      // An existing target is kept untouched, so a changed asset is re-copied only after the file
      // is deleted, as getLibFilePathVerified does.
      if (!new File(targetPath).exists())
      {
        try (InputStream input = context.getResources().getAssets().open(assetName);
            FileOutputStream output = new FileOutputStream(targetPath))
        {
          byte[] buffer = new byte[7168];
          while (true)
          {
            int read = input.read(buffer);
            // Copies in 7168-byte chunks until read returns 0 or -1.
            if (read > 0)
            {
              output.write(buffer, 0, read);
              continue;
            }
            return;
          }
        }
      }
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void downloadFile(String url, File target)
  {
    try
    {
      if (!TextUtils.isEmpty(url))
      {
        // Timeouts here are 22 s connect and 30 s read and write.
        OkHttpClient client = HttpHelper.httpClient.newBuilder().connectTimeout(22L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(url).addHeader("User-Agent", "Mozilla/5.0 (Windows NT 5.1) AppleWebKit/537.36 (KHTML, like Gecko)").build();
        try (Response response = client.newCall(request).execute())
        {
          if (response.isSuccessful())
          {
            InputStream input = response.body().byteStream();
            if (input != null)
            {
              // target is overwritten; if the copy fails midway, the partly written file stays on
              // disk.
              try (FileOutputStream output = new FileOutputStream(target))
              {
                byte[] buffer = new byte[1024];
                while (true)
                {
                  int read = input.read(buffer);
                  if (read == -1)
                    break;
                  output.write(buffer, 0, read);
                }
                output.flush();
              }
            }
          }
          else
          {
            // Non-success responses are logged through Log.e directly, so this ignores
            // AppConfig.logEnabled.
            Log.e("applog", "" + response.toString());
          }
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static boolean isEmpty(String text)
  {
    return (text == null) || (text.length() <= 0);
  }

  // Copies the asset into the "libs" dir, re-copying when its MD5 no longer matches the asset.
  public static String getLibFilePathVerified(Context context, String name)
  {
    File libDir = new File(context.getDir("libs", Context.MODE_PRIVATE).getAbsolutePath());
    if (!libDir.isDirectory())
      libDir.mkdirs();
    File libFile = new File(libDir, name);
    if (!libFile.exists())
    {
      copyAssetToFile(context, name, libDir.getAbsolutePath(), name);
    }
    else
    {
      try
      {
        // Both hashes go through bytesToHex, so uppercase is compared with uppercase; a failed
        // md5File returns "error" and a failed md5Stream returns "", either of which forces a
        // mismatch and a re-copy.
        String assetMd5 = md5Stream(context.getResources().getAssets().open(name));
        String fileMd5 = md5File(libFile);
        if (!fileMd5.equals(assetMd5))
        {
          // Deleting first is needed because copyAssetToFile skips a target that exists.
          libFile.delete();
          copyAssetToFile(context, name, libDir.getAbsolutePath(), name);
        }
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    // The path is returned even if copying failed, so the file may not exist.
    return libFile.getAbsolutePath();
  }

  public static String md5File(File file)
  {
    byte[] buffer = new byte[1024];
    String hash;
    try (FileInputStream input = new FileInputStream(file))
    {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      while (true)
      {
        int read = input.read(buffer);
        if (read <= 0)
          break;
        digest.update(buffer, 0, read);
      }
      hash = bytesToHex(digest.digest());
    }
    catch (Exception e)
    {
      System.out.println("error");
      // Returns the literal "error" rather than null, so equals comparisons on the result cannot
      // throw.
      hash = "error";
    }
    return hash;
  }

  public static String md5Stream(InputStream input)
  {
    byte[] buffer = new byte[1024];
    try
    {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      while (true)
      {
        int read = input.read(buffer);
        if (read <= 0)
          break;
        digest.update(buffer, 0, read);
      }
      // The caller's stream is closed only on success; after an exception it stays open and "" is
      // returned.
      input.close();
      return bytesToHex(digest.digest());
    }
    catch (Exception e)
    {
      System.out.println("error");
      return "";
    }
  }

  public static String regexFirstGroup(String text, String regex)
  {
    return regexGroup(text, regex, 1);
  }

  public static String regexGroup(String text, String regex, int group)
  {
    // find matches anywhere in text; the requested group of the first match or null is returned,
    // and a group number beyond the pattern's groups throws IndexOutOfBoundsException.
    Matcher matcher = Pattern.compile(regex).matcher(text);
    return matcher.find() ? matcher.group(group) : null;
  }

  public static final void logDebug(String tag, String message)
  {
    // Each of the four log wrappers prints only when AppConfig.logEnabled is exactly 1.
    if (AppConfig.logEnabled == 1)
      Log.d(tag, message);
  }

  public static boolean isLetvUrl(String url)
  {
    if (TextUtils.isEmpty(url))
      return false;
    // Substring tests, so a match may come from anywhere in the text, such as a query string.
    return url.contains("letv.com") || url.contains("video123456.com") || url.contains("letv://");
  }

  /**
   * Like getLibFilePathVerified without the MD5 check: an existing file is returned as is.
   */
  public static String getOrCopyLibFile(Context context, String name)
  {
    File libDir = new File(context.getDir("libs", Context.MODE_PRIVATE).getAbsolutePath());
    if (!libDir.isDirectory())
      libDir.mkdirs();
    File libFile = new File(libDir, name);
    if (!libFile.exists())
      copyAssetToFile(context, name, libDir.getAbsolutePath(), name);
    return libFile.getAbsolutePath();
  }

  // Lowercase hex MD5 of the string's default-charset bytes; "" on failure.
  public static String md5Hex(String text)
  {
    char[] digits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    try
    {
      // getBytes uses the platform default charset, so hashes of non-ASCII text depend on it.
      byte[] bytes = text.getBytes();
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(bytes);
      byte[] hash = digest.digest();
      int length = hash.length;
      char[] hexChars = new char[length * 2];
      int pos = 0;
      for (int k = 0; k < length; k++)
      {
        int value = hash[k];
        // >>> binds tighter than &, so this is (value >>> 4) & 0xF, which discards the
        // sign-extended bits; byte 0xA7 yields "a7".
        hexChars[pos++] = digits[(0xF & value >>> 4)];
        hexChars[pos++] = digits[(value & 0xF)];
      }
      return new String(hexChars);
    }
    catch (Throwable t)
    {
    }
    return "";
  }

  public static final void logWarn(String tag, String message)
  {
    if (AppConfig.logEnabled == 1)
      Log.w(tag, message);
  }

  public static String base64Encode(String text)
  {
    // NO_WRAP gives a single line without line breaks; "hi" encodes to "aGk=".
    return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
  }

  public static final void logInfo(String tag, String message)
  {
    if (AppConfig.logEnabled == 1)
      Log.i(tag, message);
  }

  public static final void logError(String tag, String message)
  {
    if (AppConfig.logEnabled == 1)
      Log.e(tag, message);
  }

  /**
   * Overwrites path with content's default-charset bytes and returns the File, or null if path is
   * null or writing or closing throws.
   */
  public static File writeStringToFile(String content, String path)
  {
    if (path == null)
      return null;

    byte[] bytes = content.getBytes();
    File file = null;
    BufferedOutputStream output = null;
    try
    {
      file = new File(path);
      FileOutputStream fileOutput = new FileOutputStream(file);
      output = new BufferedOutputStream(fileOutput);
      output.write(bytes);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      file = null;
    }
    finally
    {
      if (output != null)
      {
        try
        {
          // close flushes the buffer, so a close failure also means the data may not be written
          // and nulls the result.
          output.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
          file = null;
        }
      }
    }
    return file;
  }

  public static boolean writeTextFile(String path, String content)
  {
    FileWriter fileWriter = null;
    File file = new File(path);
    try
    {
      if (!file.exists())
        file.createNewFile();
      fileWriter = new FileWriter(file);
      BufferedWriter writer = new BufferedWriter(fileWriter);
      writer.write(content, 0, content.length());
      writer.flush();
      writer.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return false;
    }
    finally
    {
      if (fileWriter != null)
      {
        try
        {
          // Closing fileWriter again covers the case where write throws before writer.close runs.
          fileWriter.close();
        }
        catch (IOException e)
        {
        }
      }
    }
    return true;
  }
}
