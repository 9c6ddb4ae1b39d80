/*
 * Wraps a Google Analytics tracker. The constructor starts it with the fixed account ID, and each
 * page view or event is recorded and then dispatched at once rather than left queued.
 */
package com.beldavan.fishingcollection;

import android.content.Context;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class Analytics {
	final static public String ID = "UA-00000000-0";
	private GoogleAnalyticsTracker tracker;

	public Analytics(GoogleAnalyticsTracker tracker,Context context)
	{
		this.tracker = tracker;
        tracker.start(ID,context);
    }

	public void trackPageView(String name)
	{
		 tracker.trackPageView(name);
	     tracker.dispatch();
	}

	public void trackEvent(String category,String action,String label,int value)
	{
        tracker.trackEvent(category, action, label, value);
        tracker.dispatch();
	}

}
