/*
 * Waits 100 ms, then resubmits ProgramBar's fetchThread to its executor only while the bar is
 * visible; any other failure is silently dropped.
 */
package com.lorbevel.live.ui.channel;

class RetryRunnable implements Runnable  {
	final RetryClickListener owner;
	RetryRunnable(RetryClickListener p)
	{
		owner=p;
	}
	@Override
	public void run() {
		try {
			Thread.sleep(100);
			if(owner.owner.isVisible())
				owner.owner.executor.submit(owner.owner.fetchThread);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		catch(Exception ex)
		{
			
		}
	}
}
