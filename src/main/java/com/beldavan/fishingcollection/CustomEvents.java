/*
 * Picks which ad view an AdWhirl layout shows and pushes that view to it. The constructor finds
 * the layout in the activity and builds the MicroAd and Adlantis views once through adCreate. Each
 * show method resets rollover and posts a runnable that carries the view chosen by adPriority. The
 * mInitAd flag is shared across adPriority calls, so the first choice is made without checks and
 * later ones fall back to Adlantis when MicroAd has no ad.
 */
package com.beldavan.fishingcollection;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.adwhirl.AdWhirlLayout;

import jp.Adlantis.Android.AdlantisView;
import jp.co.microad.smartphone.sdk.MicroAdLayout;

public class CustomEvents implements AdWhirlLayout.AdWhirlInterface {
	/**
	 * Set by the first adPriority call; while it is false, the next call skips the MicroAd ad
	 * check.
	 */
	public boolean mInitAd = false;
	private AdWhirlLayout mAdWhirlLayout;
	private AdlantisView mAdlantisView;
	private MicroAdLayout mMicroAdView;
	private Activity mActivity;

	private static final int ADLANTIS = 0;
	private static final int MICROAD = 1;
	private static final int IMOBILE = 2;
	private static final int MEDIBA = 3;

	public CustomEvents(Activity activity)
	{
		Log.i("CustomEvents", "CustomEvents(Activity activity)");
		mActivity = activity;
		// The activity's content view must already contain this id; otherwise the field is null
		// and every show method fails.
		mAdWhirlLayout = (AdWhirlLayout)mActivity.findViewById(R.id.AdWhirlLayout);
		adCreate();
	}
	@Override
	public void adWhirlGeneric() {
	}


    public void showMicroAdBanner() {
    	mAdWhirlLayout.adWhirlManager.resetRollover();
        mAdWhirlLayout.rotateThreadedDelayed();
        // The view swap is posted to the layout's handler instead of done here, so it runs on that
        // handler's thread.
        mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, adPriority(MICROAD)));
    }

    public void showAdlantisBanner() {
    	mAdWhirlLayout.adWhirlManager.resetRollover();
        mAdWhirlLayout.rotateThreadedDelayed();
        mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, adPriority(ADLANTIS)));
    }

    public void showIMobileBanner() {
    	mAdWhirlLayout.adWhirlManager.resetRollover();
        mAdWhirlLayout.rotateThreadedDelayed();
        mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, adPriority(IMOBILE)));
    }

    public void showMedibaBanner() {
    	mAdWhirlLayout.adWhirlManager.resetRollover();
        mAdWhirlLayout.rotateThreadedDelayed();
        mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, adPriority(MEDIBA)));
    }

    public void adCreate() {
        // The null checks make repeat calls keep the existing views instead of building new ones.
        if (mMicroAdView == null) {
        	mMicroAdView = new MicroAdLayout(mActivity);
			mMicroAdView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.FILL_PARENT,
					android.widget.LinearLayout.LayoutParams.FILL_PARENT, 1));

			mMicroAdView.init(mActivity);

			mMicroAdView.reload();
        }

        if (mAdlantisView == null) {
        	mAdlantisView = new AdlantisView(mActivity);
        	mAdlantisView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.FILL_PARENT,
        			android.widget.LinearLayout.LayoutParams.FILL_PARENT, 1 ) );
        }
    }
    /**
     * On the first call for an instance, ADLANTIS maps to the Adlantis view and any other index
     * maps to the MicroAd view, with no ad check.
     */
    public ViewGroup adPriority(int index)
    {
    	ViewGroup adView = null;

    	if(mInitAd == false)
    	{
    		mInitAd = true;

	    	switch(index)
	    	{
	    	case ADLANTIS:
	            adView = mAdlantisView;
	            break;
	    	case MICROAD:
	            adView = mMicroAdView;
	            break;
	    	default:
	            adView = mMicroAdView;
	    	    break;
	    	}
    	}

    	else
    	{
	    	// At most two passes: the requested index, then ADLANTIS.
	    	int i = 0;
	    	boolean flag = true;

	    	// try the requested ad first, then fall back to Adlantis
	    	do{
	    		switch(index)
	        	{
	        	case ADLANTIS:
	        		Log.i("ad","Adlantis");
	                adView = mAdlantisView;
	                flag = false;
	                break;
	        	case MICROAD:
	        		adView = mMicroAdView;
	        		// Example: a later adPriority(MICROAD) with no redirect URL reloads once; if
	        		// there is still none, flag stays true, index becomes ADLANTIS, i goes to 1,
	        		// and the second pass returns the Adlantis view.
	        		if(mMicroAdView.mad.getRedirectUrl() == null)
	        			mMicroAdView.reload();
	        		if(mMicroAdView.mad.getRedirectUrl() != null)
	        		{
	        			Log.i("ad","MicroAd");
	        			flag = false;

	        		}
        			break;
	        	// On a later call, IMOBILE and MEDIBA leave flag true, so they end on the Adlantis
	        	// view in the second pass.
	        	case IMOBILE:
	        		break;
	        	case MEDIBA:
	        		break;
	        	default:
	        		break;
	        	}

	    		if(flag == true)
	    			index = ADLANTIS;

	    	}while(flag && ++i<2);
    	}
    	return adView;
    }
}
