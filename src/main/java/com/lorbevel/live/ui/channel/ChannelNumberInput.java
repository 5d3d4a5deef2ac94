/*
 * Collects channel numbers typed on the number keys and shows them in a small popup near the
 * top-right corner. init(Activity) must run before inputDigit or canInput, which use the static
 * instance. A valid number schedules message 2 on NumberInputHandler two seconds later to tune to
 * it, each new digit pushing that deadline back; an out-of-range number schedules message 1 to
 * hide the popup after half a second. canInput lets other key handling proceed only when no entry
 * is pending, and commits a pending one at once otherwise.
 */
package com.lorbevel.live.ui.channel;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorbevel.live.R;
import com.caltevel.live.channel.ChannelManager;
import com.lorbevel.live.ui.componts.Toaster;
import com.caltevel.live.util.CommonUtils;

public class ChannelNumberInput {
	private static ChannelNumberInput instance=null;
	/**
	 * Digits typed so far and the number they form; cleared by reset() or on invalid input.
	 */
	public int digitCount=0;
	public int inputNumber=0;
	public boolean inputActive=false;
	/**
	 * Upper bound for a valid number, replaced by ChannelManager's channel count at each digit.
	 */
	private static int maxChannelNo=999;
	private PopupWindow popupWindow=null;

	private Activity activity=null;
	private TextView numberText=null;
		  
	private Handler handler=new NumberInputHandler(this);

	private ChannelNumberInput()
	{
	}

	public static ChannelNumberInput getInstance()
	{
		if(instance==null) throw new UnsupportedOperationException("tvnoinput not init");
		return instance;
	}
	
	/**
	 * Expects a key code from KEYCODE_0 to KEYCODE_9; init must already have created the instance.
	 */
	public static void inputDigit(int d) 
	{
		instance.beginInput(d);
	}

    public static void init(Activity activity) 
    {
    	if(instance==null) instance=new ChannelNumberInput();
    	instance.setActivity(activity);
	}

	public void setActivity(Activity act)
	{
		activity=act;
	}

    private void beginInput(int d) 
    {
    	inputActive=true;
    	maxChannelNo=ChannelManager.getInstance().channelCount;
    	// Converts the key code to its digit, e.g. KEYCODE_7 minus KEYCODE_0 gives 7.
    	appendDigit(d-KeyEvent.KEYCODE_0);
	}

    private void appendDigit(int d) 
    {
    	digitCount++;
    	// Typing 1, 2, 3 gives 1, 12, 123; a fourth digit makes digitCount 4, which clears the
    	// entry and hides the popup.
    	inputNumber=inputNumber*10+d;
    	if (digitCount > 3)
    	{
			inputNumber = 0;
			digitCount = 0;
			hidePopup();
		} 
    	else
    	{
			{
				// Hiding first drops the window, so showNumber always builds a new popup with the
				// new number.
				hidePopup();
				showNumber(inputNumber);
			}

			// A leading 0 or a number above the channel count, e.g. 250 with 200 channels, is
			// rejected.
			if (inputNumber > maxChannelNo || inputNumber <= 0) 
			{
				inputNumber = 0;
				digitCount = 0;
				if(handler.hasMessages(1)) handler.removeMessages(1);
				// Message 1 only hides the popup, 500 ms after the no-such-channel toast.
				handler.sendEmptyMessageDelayed(1, 500);
				Toaster.showShort("~_~ 没有这个频道!");
			}
			else
			{
				if(handler.hasMessages(2)) handler.removeMessages(2);
				// Message 2 commits the number once 2 seconds pass with no further digit.
				handler.sendEmptyMessageDelayed(2, 2000);
			}
		}
	}
    
   
	/**
	 * Returns false and commits at once when an entry is in progress; throws if init was never
	 * called.
	 */
	public static boolean canInput()
	{
		return getInstance().isIdle();
	}
	
	/**
	 * Replaces any delayed commit with one handled on the next pass of the message loop.
	 */
	private void commitNow()
	{
		if(handler.hasMessages(2)) handler.removeMessages(2);
		handler.sendEmptyMessage(2);
	}
	private void showNumber(int n) 
	{
		 if(popupWindow==null) 
	     {  
			try
			{
		    	LayoutInflater inflater = activity.getLayoutInflater();  
		        View layout = inflater.inflate(R.layout.inputnumber, null);
		        popupWindow=new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		        popupWindow.setBackgroundDrawable(new ColorDrawable());
		        numberText=layout.findViewById(R.id.number);
		        numberText.setText(CommonUtils.intToStringOrDefault(n, ""));
		 		// Anchored to the top-right corner, offset 88 and 86 pixels.
		 		popupWindow.showAtLocation(layout,Gravity.RIGHT | Gravity.TOP, 88, 86);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				// A failed show leaves no window, so the next digit tries to build one again.
				popupWindow=null;
				Log.i("bluesky", "showPgNumber error");
			}
	     }
		 else 
		 {
			 numberText.setText(CommonUtils.intToStringOrDefault(n, ""));
		 }
	}
	

	/**
	 * Called after a commit so canInput reports idle again.
	 */
	final void reset()
	{
		inputActive=false;
		inputNumber=0;
		digitCount=0;
	}
	private boolean isIdle() 
	{
		if(inputActive)
		{
			commitNow();
			return false;
		}
		else
		return true;
	}
	
	public void hidePopup()
	{
		try
		{
			if(popupWindow!=null && popupWindow.isShowing()) dismissPopup();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	public void displayNumber(int n)
	{
		showNumber(n);
	}
	/**
	 * With no window the dismiss call throws, and the exception is printed with nothing changed.
	 */
	public void dismissPopup()
	{
		try
		{
			popupWindow.dismiss();
			popupWindow=null;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();	
		}
		
	}
}
