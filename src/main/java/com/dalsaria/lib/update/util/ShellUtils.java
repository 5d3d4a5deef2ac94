package com.dalsaria.lib.update.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 执行命令的类
 */
public class ShellUtils {
    /**
     * 执行一条命令，返回其错误输出和标准输出
     * @param command 命令
     * @return 命令返回的结果，出错时为空字符串
     */
    public static String execute(String[] command) {
        Process process = null;
        InputStream inputStream = null;
        InputStream errorStream = null;
        String result = null;
        ProcessBuilder pb = new ProcessBuilder(command);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            process = pb.start();
            errorStream = process.getErrorStream();
            int c;
            //先读取错误输出
            while ((c = errorStream.read()) != -1) {
                baos.write(c);
            }
            baos.write('\n');
            inputStream = process.getInputStream();
            while ((c = inputStream.read()) != -1) {
                baos.write(c);
            }
            byte[] data = baos.toByteArray();
            //返回调用结果和信息
            result = new String(data);
        } catch (IOException e) {
            return "";
        } catch (Exception e) {
            return "";
        } finally {
            try {
                if (errorStream != null) {
                    errorStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }
}
