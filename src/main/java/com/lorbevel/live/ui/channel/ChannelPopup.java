/*
 * Singleton two-list popup for picking a channel: the left ListView shows ChannelManager's groups,
 * the right one the channels of the highlighted group. show(Activity) must run before
 * getInstance() or open(), because it creates the instance and records the activity and popup
 * size. showPopup builds the window and its listeners, preselects the group and channel
 * ChannelManager reports as current, and arms a 20-second auto-dismiss through the handler. The
 * listener classes share selectedClass and selectedChannel with this class and call back into
 * loadChannels, resetDismissTimer and dismissPopup.
 */
package com.lorbevel.live.ui.channel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lorbevel.live.R;
import com.caltevel.live.channel.ChannelManager;
import com.lorbevel.live.ui.componts.Toaster;

public class ChannelPopup {
	private static ChannelPopup instance=null;
	private int popupWidth;
	private int popupHeight;
	/**
	 * Message 1 on this handler dismisses the popup; resetDismissTimer keeps at most one of them
	 * pending.
	 */
	Handler handler=new ChannelPopupHandler(this);
	PopupWindow popupWindow;
	private View popupView=null;
	public ListView classList=null;
	public ListView channelList=null;
	/**
	 * Group and channel positions as the lists last reported them; the listener classes read and
	 * write these directly.
	 */
	int selectedClass=0;
	int selectedChannel=0;

	private ChannelPopup()
	{
	}

	public static ChannelPopup getInstance()
	{
		// Throws until show(Activity) has created the instance.
		if(instance==null)
			throw new UnsupportedOperationException();
		return instance;
	}
	public static void show(Activity act)
	{
		if(instance==null)
			instance=new ChannelPopup();
		instance.setupSize(act);
	}
	private Activity activity=null;
	/**
	 * Width is a fixed dimension; height is the screen height less the px150 dimension, e.g. a
	 * 1080-pixel screen with px150 resolving to 150 gives 930. If reading the display fails, the
	 * fixed px500 by px800 dimensions are used instead.
	 */
	private void setupSize(Activity act)
	{
		activity=act;
		
		try
		{
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager)act.getApplicationContext().getSystemService(Context.WINDOW_SERVICE); 
			wm.getDefaultDisplay().getMetrics(dm); 
			int screenWidth = dm.widthPixels;
			int screenHeight = dm.heightPixels;
			Log.d("bluesky", "w="+screenWidth+" h="+screenHeight);
				popupWidth=(int)act.getResources().getDimension(R.dimen.px500);
				popupHeight=screenHeight-(int)act.getResources().getDimension(R.dimen.px150);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			popupWidth=(int)act.getResources().getDimension(R.dimen.px500);
			popupHeight=(int)act.getResources().getDimension(R.dimen.px800);
		}
	}
	
	/**
	 * Replaces any pending dismiss message with one due in 20 seconds, so each key press or
	 * selection pushes the auto-close back.
	 */
	final void resetDismissTimer()
	{
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 20 * 1000);
	}
	
	/**
	 * True when ChannelManager has no group list or an empty one; showPopup refuses to open then.
	 */
	private Boolean hasNoChannels()
	{
		return ChannelManager.getInstance().channelGroups==null||ChannelManager.getInstance().channelGroups.size()<=0;
	}
	
	@SuppressLint("UseSparseArrays")
	private void showPopup()
	{
		if(hasNoChannels())
		{
			Toaster.showLong("没有频道列表，请稍后再试!");
			return;
		}
		 // dismissPopup always clears popupWindow, so needbuild below is always true and the view,
		 // adapters and listeners are rebuilt on every open.
		 dismissPopup();
		 resetDismissTimer();
		 boolean needbuild=false;
		 if(popupWindow==null) needbuild=true;  
	     if (needbuild) 
	     {  
				LayoutInflater inflater = activity.getLayoutInflater(); 
				popupView=inflater.inflate(R.layout.channel_list, null);
				classList = popupView.findViewById(R.id.classlist);
				channelList = popupView.findViewById(R.id.channellist);
				LinearLayout channellayout=popupView.findViewById(R.id.Layoutchannellist);
				LinearLayout errorlayout=popupView.findViewById(R.id.LayoutError);
				 final ViewGroup.LayoutParams layoutParams =errorlayout.getLayoutParams();
				 // Both inner layouts share one params object sized 100 pixels shorter than the
				 // window, e.g. 830 for a 930-pixel popup.
				 layoutParams.height = popupHeight-100;
				channellayout.setLayoutParams(layoutParams);
				errorlayout.setLayoutParams(layoutParams);
				// Created focusable so the lists inside receive D-pad and back keys.
				popupWindow=new PopupWindow(popupView, popupWidth, popupHeight,true);
		        popupWindow.setBackgroundDrawable(new ColorDrawable());
		        // Every close, whatever its cause, runs PopupDismissListener, which cancels the
		        // timer and refreshes ProgramBar.
		        popupWindow.setOnDismissListener(new PopupDismissListener(this));
		        popupWindow.setOutsideTouchable(false);
	     }
	     selectedClass=ChannelManager.getInstance().classIndex;
	     selectedChannel=ChannelManager.getInstance().channelIndex;
	     try
	     {
	    	 if (needbuild)
	    	 {
	    		 if(hasNoChannels()) return; 
		    	 String[] classes=new String[ChannelManager.getInstance().channelGroups.size()];
		    	 for(int i=0;i<ChannelManager.getInstance().channelGroups.size();i++)
		    	 {
		    		 classes[i]=ChannelManager.getInstance().channelGroups.get(i).getName(activity);
		    	 }
		    	 // One row per group, labelled with the group's name for this activity.
		    	 final ArrayAdapter<String> classAdapter=new ArrayAdapter<String>(activity, R.layout.class_list_item_simple, classes);	  
		 		classList.setAdapter(classAdapter);
		    	bindClassListeners();
		    	bindChannelListeners();
		    	// Fills the right list for the current group before either list takes focus.
		    	loadChannels(selectedClass);
		    	
	    	 }
	    	 else
	    	 {
	    		 if(hasNoChannels()) return; 
	    	 }
	    	 classList.setSelection(selectedClass);
	    	 // An empty group 1 shows the error layout instead of channels, so the group list is
	    	 // given focus instead.
	    	 if(selectedClass==1 && ChannelManager.getInstance().channelGroups.get(1).channels.size()==0)
	    	 {
	    		 classList.requestFocus();
	    	 }
	    	 else
	    	 {
				 	channelList.requestFocus();
	    	 }
	      }
	      catch(Exception ex)
	     {
	    	 // the popup is not shown when the lists could not be filled
	    	 return;
	     }
	     // Restores the current channel position in the channel list before the window appears.
	     channelList.setSelection(selectedChannel);
	     if (!classList.hasFocus())
	    	 channelList.requestFocus();
	     try
	     {
	    	 popupWindow.setAnimationStyle(R.style.LeftWidgetAnimation); 
		     // Shown at the top-left corner; if showing fails the window reference is dropped so
		     // isShowing reports false.
		     popupWindow.showAtLocation(popupView,Gravity.LEFT | Gravity.TOP, 0, 0);
	     }
	     catch(Exception ex)
	     {
	    	 ex.printStackTrace();
	    	 popupWindow=null;
	     }
	}
	
	/**
	 * Rebuilds the channel adapter for group classindex with rows of the channel number, two
	 * spaces and the name. An empty group 1 swaps in the error layout and returns without touching
	 * the adapter. ChannelManager's current channel is selected only when selectedClass is its
	 * current group and the index fits, otherwise row 0. Any failure, such as an index past the
	 * group list, is printed and leaves the list as it was.
	 */
	void loadChannels(int classindex)
	{
		try
		{
			String[] channels=new String[ChannelManager.getInstance().channelGroups.get(classindex).channels.size()];
			LinearLayout 	LayoutChannellist=popupView.findViewById(R.id.Layoutchannellist);
			LinearLayout 	LayoutError=popupView.findViewById(R.id.LayoutError);
			if(channels.length==0 && classindex==1)
			{
				LayoutChannellist.setVisibility(View.GONE);
				LayoutError.setVisibility(View.VISIBLE);
				return;
			}
			else 
			{
				LayoutError.setVisibility(View.GONE);
				LayoutChannellist.setVisibility(View.VISIBLE);
			}
			for(int i=0;i<ChannelManager.getInstance().channelGroups.get(classindex).channels.size();i++)
			{
				channels[i]=ChannelManager.getInstance().channelGroups.get(classindex).channels.get(i).getTvno()+"  "+ChannelManager.getInstance().channelGroups.get(classindex).channels.get(i).getName();
			}
			final ArrayAdapter<String> channelAdapter = new ArrayAdapter<String>(activity, R.layout.channel_list_item_simple, channels);
			
			channelList.setAdapter(channelAdapter);
			if(selectedClass==ChannelManager.getInstance().classIndex && ChannelManager.getInstance().channelIndex<channels.length)
			{
				channelList.setSelection(ChannelManager.getInstance().channelIndex);
			}
			else 
			{
				channelList.setSelection(0);
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	private void bindClassListeners()
	{
		classList.setOnItemClickListener(classClickListener);
		classList.setOnKeyListener(classKeyListener);
		classList.setOnFocusChangeListener(classFocusListener);
		classList.setOnItemSelectedListener(classSelectListener);
	}
	private void bindChannelListeners()
	{
		channelList.setOnItemClickListener(channelClickListener);
		channelList.setOnKeyListener(channelKeyListener);
		channelList.setOnFocusChangeListener(channelFocusListener);
		channelList.setOnItemSelectedListener(channelSelectListener);
	}
	
	/**
	 * Listener instances are created with the popup and reused each time the lists are rebuilt.
	 */
	private AdapterView.OnItemClickListener classClickListener=new ClassItemClickListener(this);

	private View.OnKeyListener classKeyListener=new ClassKeyListener(this);
	private AdapterView.OnItemSelectedListener classSelectListener=new ClassSelectListener(this);
	private View.OnFocusChangeListener classFocusListener=new ClassFocusListener(this);
	
	private AdapterView.OnItemClickListener channelClickListener=new ChannelItemClickListener(this);
	private View.OnKeyListener channelKeyListener=new ChannelKeyListener(this);
	private AdapterView.OnItemSelectedListener channelSelectListener=new ChannelSelectListener(this);
	private View.OnFocusChangeListener channelFocusListener=new ChannelFocusListener(this);
	
	/**
	 * Dismisses only a showing window but always forgets it, so the next showPopup builds a fresh
	 * one; dismissal errors are swallowed.
	 */
	final void dismissPopup()
	{
		if(isShowing())
		{
			try
			{
				popupWindow.dismiss();
			}
			catch(Exception ex)
			{
				
			}
		}
		popupWindow=null;

	}

	/**
	 * With no channel groups loaded this shows a long toast and opens nothing.
	 */
	public void open()
	{
		showPopup();
	}
	
	public boolean isShowing()
	{
		return popupWindow!=null && popupWindow.isShowing();
	}
}
