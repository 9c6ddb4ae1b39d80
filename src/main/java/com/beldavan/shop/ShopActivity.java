/*
 * Runs the shop screen where rods and feed are bought through in-app billing. onCreate builds the
 * billing service and registers a purchase observer, then draws the rod and feed rows from the
 * shared database adapter. A button handler checks the stored count and asks the billing service
 * for a purchase. The result returns through the observer, whose checkBuy writes the new count and
 * redraws the rows; the observer also reports each purchase or reversal to a web service keyed by
 * the device id. Alerts and toasts pick Japanese or English text from Global.country.
 */
package com.beldavan.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldavan.android.utility.RestWebServiceClient;
import com.beldavan.billing.BillingConsts;
import com.beldavan.billing.BillingRequestService;
import com.beldavan.billing.PurchaseObserver;
import com.beldavan.billing.ResponseHandler;
import com.beldavan.fishingcollection.Global;
import com.beldavan.fishingcollection.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ShopActivity extends Activity {
	
	public static final String TAG = "";
	
	/**
	 * Result codes passed to checkBuy; only these two values have a branch there, and any other
	 * code does nothing.
	 */
	public static final int SUCCESS = 0;
	public static final int FAILURE = 1;
	
	/**
	 * Created in initBilling and registered with ResponseHandler, so billing callbacks reach this
	 * activity's inner observer.
	 */
	private PurchaseObserverImpl mPurchaseObserver;
	
	public static final String ALERT_TITLE_JP = "注意";
	public static final String ALERT_TITLE_EG = "Alert";
	
	/**
	 * Shown by both purchase methods whenever the stored count refuses a new purchase.
	 */
	public static final String ALERT_TEXT_JP = "1度に所持できる数を超えます。\n数を減らしてから、再度ご購入してください。";
	public static final String ALERT_TEXT_EG = "Your purchase limit exceeded. Buy again after using already purchased Chum.";
	
	/**
	 * Set in initBilling; rodPurchase and feedPurchase dereference it, so initBilling has to run
	 * before any purchase button is pressed.
	 */
	private BillingRequestService mBillingService;
	private Handler mHandler;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       	this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.shop);
        Global.setAdWhirLayout(this);
        Global.tracker.trackPageView("Shop");
        
        // Billing is set up before the rows are drawn, so mBillingService is in place by the time
        // a purchase button can fire.
        this.initBilling();
        
        this.rodInit();
        this.feedInit();
	}
	
	/*---------- CUSTOM ---------*/
	
	/**
     * Rod Initialization
     */
    public void rodInit() {
    	// Column 1 is the rod name and column 3 its owned count. Column 3 is parsed for every row,
    	// so a non-numeric value in any row throws before later rows are drawn.
    	Cursor c_rod = Global.dbAdapter.getRodParam();
    	c_rod.moveToFirst();
    	for(int i=0; i<c_rod.getCount(); i++) {
			String name = c_rod.getString(1);
			int count = Integer.parseInt(c_rod.getString(3));
			// rod1 always shows ○, whatever its count.
			if(name.equalsIgnoreCase("rod1")) {
				ImageView imageViewRod = (ImageView)findViewById(R.id.imageViewRodLevel1);
				TextView textViewRod = (TextView)findViewById(R.id.textViewRodLevel1);
				imageViewRod.setImageDrawable(getResources().getDrawable(R.drawable.rod1));
				textViewRod.setText("Level1:○");
			}
			if(name.equalsIgnoreCase("rod2")) {
				ImageView imageViewRod2 = (ImageView)findViewById(R.id.imageViewRodLevel2);
				TextView textViewRod2 = (TextView)findViewById(R.id.textViewRodLevel2);
				imageViewRod2.setImageDrawable(getResources().getDrawable(R.drawable.rod2));
				// rod2 only sets text for counts 0 or 1; any other count leaves the text already
				// shown.
				if(count==1) textViewRod2.setText("Level2:○");
				if(count==0) textViewRod2.setText("Level2:×");
			}
			if(name.equalsIgnoreCase("rod3")) {
				ImageView imageViewRod3 = (ImageView)findViewById(R.id.imageViewRodLevel3);
				TextView textViewRod3 = (TextView)findViewById(R.id.textViewRodLevel3);
				imageViewRod3.setImageDrawable(getResources().getDrawable(R.drawable.rod3));
				// rod3 to rod5 first print the raw count, then 1 and 0 overwrite it with ○ and ×.
				// For example, a count of 2 stays as "Level3:2".
				textViewRod3.setText("Level3:"+count);
				if(count==1) textViewRod3.setText("Level3:○");
				if(count==0) textViewRod3.setText("Level3:×");
			}
			if(name.equalsIgnoreCase("rod4")) {
				ImageView imageViewRod4 = (ImageView)findViewById(R.id.imageViewRodLevel4);
				TextView textViewRod4 = (TextView)findViewById(R.id.textViewRodLevel4);
				imageViewRod4.setImageDrawable(getResources().getDrawable(R.drawable.rod4));
				textViewRod4.setText("Level4:"+count);
				if(count==1) textViewRod4.setText("Level4:○");
				if(count==0) textViewRod4.setText("Level4:×");
			}
			if(name.equalsIgnoreCase("rod5")) {
				ImageView imageViewRod5 = (ImageView)findViewById(R.id.imageViewRodLevel5);
				TextView textViewRod5 = (TextView)findViewById(R.id.textViewRodLevel5);
				imageViewRod5.setImageDrawable(getResources().getDrawable(R.drawable.rod5));
				textViewRod5.setText("Level5:"+count);
				if(count==1) textViewRod5.setText("Level5:○");
				if(count==0) textViewRod5.setText("Level5:×");
			}
			c_rod.moveToNext();
		}
    }
    
    /**
     * Feed Initialization
     */
    public void feedInit() {
    	Cursor c_feed = Global.dbAdapter.getFeedParam();
    	c_feed.moveToFirst();
    	for(int i=0; i<c_feed.getCount(); i++) {
			String name = c_feed.getString(1);
			// Feed rows use the same columns as rods: column 1 is the name and column 3 the count.
			int count = Integer.parseInt(c_feed.getString(3));
			if(name.equalsIgnoreCase("feed1")) {
				ImageView imageViewFeed  = (ImageView)findViewById(R.id.imageViewFeedLevel1);
				TextView textViewFeed = (TextView)findViewById(R.id.textViewFeedLevel1);
				imageViewFeed.setImageDrawable(getResources().getDrawable(R.drawable.feed1));
				// feed1 is shown as unlimited regardless of its stored count, while feed2 to feed5
				// print their count.
				textViewFeed.setText("Level1:∞");
			}
			if(name.equalsIgnoreCase("feed2")) {
				ImageView imageViewFeed2  = (ImageView)findViewById(R.id.imageViewFeedLevel2);
				TextView textViewFeed2 = (TextView)findViewById(R.id.textViewFeedLevel2);
				imageViewFeed2.setImageDrawable(getResources().getDrawable(R.drawable.feed2));
				textViewFeed2.setText("Level2:"+count);
			}
			if(name.equalsIgnoreCase("feed3")) {
				ImageView imageViewFeed3  = (ImageView)findViewById(R.id.imageViewFeedLevel3);
				TextView textViewFeed3 = (TextView)findViewById(R.id.textViewFeedLevel3);
				imageViewFeed3.setImageDrawable(getResources().getDrawable(R.drawable.feed3));
				textViewFeed3.setText("Level3:"+count);
			}
			if(name.equalsIgnoreCase("feed4")) {
				ImageView imageViewFeed4  = (ImageView)findViewById(R.id.imageViewFeedLevel4);
				TextView textViewFeed4 = (TextView)findViewById(R.id.textViewFeedLevel4);
				imageViewFeed4.setImageDrawable(getResources().getDrawable(R.drawable.feed4));
				textViewFeed4.setText("Level4:"+count);
			}
			if(name.equalsIgnoreCase("feed5")) {
				ImageView imageViewFeed5  = (ImageView)findViewById(R.id.imageViewFeedLevel5);
				TextView textViewFeed5 = (TextView)findViewById(R.id.textViewFeedLevel5);
				imageViewFeed5.setImageDrawable(getResources().getDrawable(R.drawable.feed5));
				textViewFeed5.setText("Level5:"+count);
			}
			c_feed.moveToNext();
		}
    }
    
    /**
     * Rod Purchase
     * @param v
     */
    public void btnRodLevel1(View v) {
		// Each handler passes a fixed product id that must match the rod table's name column, the
		// billing product id and the names checkBuy recognises.
		rodPurchase("rod1");
	}
	public void btnRodLevel2(View v) {
		rodPurchase("rod2");
	}
	public void btnRodLevel3(View v) {
		rodPurchase("rod3");
	}
	public void btnRodLevel4(View v) {
		rodPurchase("rod4");
	}
	public void btnRodLevel5(View v) {
		rodPurchase("rod5");
	}
   
    public void rodPurchase(String product) {
    	// -1 marks a product with no matching row.
    	int count = -1;
    	
    	try {
    		Cursor c = Global.dbAdapter.getRodParam();
        	c.moveToFirst();
        	// Linear search for the matching name. moveToNext runs only on a miss, so the cursor
        	// still sits on the match when the loop breaks.
        	for (int i = 0; i < c.getCount(); i++) {
    			if (product.equalsIgnoreCase(c.getString(1))) {
    				count = Integer.parseInt(c.getString(3));
    				break;
    			} else {
    				c.moveToNext();
    			}
    		}
    		
    		// A rod can be bought only while its count is exactly 0. An owned rod (1) or a missing
    		// row (-1) gets the limit alert instead.
    		boolean permission = (count == 0) ? true : false;
    		
    		// A false return from doRequestPurchase is reported as billing not supported. A true
    		// return only means the request went out; the outcome arrives later through
    		// PurchaseObserverImpl.
    		if(permission) {
                // Billing
            	if (!mBillingService.doRequestPurchase(product, null)) {
        			// Billing Not Supported
        			Toast.makeText(getBaseContext(), "Billing Not Supported.", Toast.LENGTH_LONG).show();
        		}
            } else {
            	// JP gets the Japanese title and text, and every other country value gets the
            	// English pair.
            	if(Global.country.equalsIgnoreCase("JP")) {
            		showDialog(this, ALERT_TITLE_JP, ALERT_TEXT_JP);
            	} else {
            		showDialog(this, ALERT_TITLE_EG, ALERT_TEXT_EG);
            	}
            }
    	} catch(Exception e) {
    		// Any exception in the lookup or the billing request, such as a non-numeric count,
    		// ends here with this generic dialog.
    		showDialog(this, "Failure", "Connection Failure!");
    	}
    	
    }
    
    /**
     * Feed Purchase
     * 
     */
    public void btnFeedLevel1(View v) {
		feedPurchase("feed1");
	}
	public void btnFeedLevel2(View v) {
		feedPurchase("feed2");
	}
	public void btnFeedLevel3(View v) {
		feedPurchase("feed3");
	}
	public void btnFeedLevel4(View v) {
		feedPurchase("feed4");
	}
	public void btnFeedLevel5(View v) {
		feedPurchase("feed5");
	}
    
    public void feedPurchase(String product) {
    	int count = -1;
    	try {
    		Cursor c = Global.dbAdapter.getFeedParam();
    		c.moveToFirst();
    		for(int i = 0; i < c.getCount(); i++) {
        		if(product.equalsIgnoreCase(c.getString(1))) {
        			count = Integer.parseInt(c.getString(3));
        			break;
        		} else {
        			c.moveToNext();
        		}
        	}
    		
    		// Each feed purchase adds 20, so the stored count may not pass 1000. For example, 980
    		// + 20 = 1000 is allowed, while 981 + 20 = 1001 shows the limit alert. A missing row
    		// leaves count at -1, which passes (19 <= 1000).
    		boolean permission = (count+20 <= 1000) ? true : false;
        		    		
    		if(permission) {
                // Billing
            	if (!mBillingService.doRequestPurchase(product, null)) {
        			// Billing Not Supported
        			Toast.makeText(getBaseContext(), "Billing Not Supported.", Toast.LENGTH_LONG).show();
        		}
            } else {
            	if(Global.country.equalsIgnoreCase("JP")) {
            		showDialog(this, ALERT_TITLE_JP, ALERT_TEXT_JP);
            	} else {
            		showDialog(this, ALERT_TITLE_EG, ALERT_TEXT_EG);
            	}
            }
    	} catch(Exception e) {
    		showDialog(this, "Failure", "Connection Failure!");
    	}
    }
    
    /**
     * Alert Dialog
     * 
     */
    public static void showDialog(Context context, String title, String text) {
    	// Static, so it can take any Context. The OK button has no listener and only dismisses the
    	// dialog.
    	AlertDialog.Builder ad = new AlertDialog.Builder(context);
    	    ad.setTitle(title);
    	    ad.setMessage(text);
    	    ad.setPositiveButton("OK", null);
    	    ad.show();
    	}
    
    @Override
    public boolean dispatchKeyEvent (KeyEvent event) {
		// As on the item screen, back records the title scene and the superclass still handles the
		// key.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				Global.scene = Global.TITLE;
			}
		}
		return super.dispatchKeyEvent(event);
	}
    
    /*---------- BILLING ----------*/
    
    public void initBilling() {
    	mBillingService = new BillingRequestService();
        mBillingService.setContext(this);
        
        // The Handler is created on the thread running onCreate and handed to the observer
        // together with this activity.
        mHandler = new Handler();
        mPurchaseObserver = new PurchaseObserverImpl(mHandler);
        
        // Registering with ResponseHandler is what routes billing responses into
        // PurchaseObserverImpl.
        ResponseHandler.register(mPurchaseObserver);
    }
	
    private class PurchaseObserverImpl extends PurchaseObserver {
    	
    	public PurchaseObserverImpl(Handler handler) {
    		super(ShopActivity.this, handler);
    	}
    	
    	/**
    	 * Purchase Ok_No
    	 * @param code
    	 * @param product
    	 */
    	public void checkBuy(int code, String product) {
    		// Only SUCCESS changes stored data; FAILURE just shows a toast.
    		switch(code) {
    		// SUCCESS
    		case SUCCESS:
    			// For a rod id, column 3 is set to 1 and column 2 is written back as read.
    			if(product.equalsIgnoreCase("rod1")||product.equalsIgnoreCase("rod2")||product.equalsIgnoreCase("rod3")||product.equalsIgnoreCase("rod4")||product.equalsIgnoreCase("rod5")) {
    				Cursor c = Global.dbAdapter.getRodParam();
    	        	c.moveToFirst();
    	        	for (int j = 0; j < c.getCount(); j++) {
    	    			if (product.equalsIgnoreCase(c.getString(1))) {
    	    				Global.dbAdapter.updateRodParam(product, Integer.parseInt(c.getString(2)), 1);
    	    				break;
    	    			} else {
    	    				c.moveToNext();
    	    			}
    	    		}
    	        	// The rows are redrawn so the new ○ shows at once.
    	        	ShopActivity.this.rodInit();
    			}
    			if(product.equalsIgnoreCase("feed1")||product.equalsIgnoreCase("feed2")||product.equalsIgnoreCase("feed3")||product.equalsIgnoreCase("feed4")||product.equalsIgnoreCase("feed5")) {
    				Cursor c = Global.dbAdapter.getFeedParam();
    	    		c.moveToFirst();
    	    		for(int j = 0; j < c.getCount(); j++) {
    	        		if(product.equalsIgnoreCase(c.getString(1))) {
    	        			// For a feed id, 20 is added to column 3, which matches the 1000
    	        			// ceiling checked in feedPurchase; for example, 40 becomes 60.
    	        			Global.dbAdapter.updateFeedParam(product, Integer.parseInt(c.getString(2)), Integer.parseInt(c.getString(3))+20);
    	        			break;
    	        		} else {
    	        			c.moveToNext();
    	        		}
    	    		}
    	        	ShopActivity.this.feedInit();
    			}
    			// The completion toast appears on every SUCCESS call, even when the id matched
    			// neither rod nor feed names.
    			if(Global.country.equalsIgnoreCase("JP")) {
    				Toast.makeText(getBaseContext(), "購入が完了しました", Toast.LENGTH_LONG).show();
    			} else {
    				Toast.makeText(getBaseContext(), "Your purchase process is completed!", Toast.LENGTH_LONG).show();
    			}
    			break;
    		// FAILURE
    		case FAILURE:
    			if(Global.country.equalsIgnoreCase("JP")) {
    				Toast.makeText(getBaseContext(), "購入が失敗しました", Toast.LENGTH_LONG).show();
    			} else {
    				Toast.makeText(getBaseContext(), "Your purchase process is failed.", Toast.LENGTH_LONG).show();
    			}
    			break;
    		}
    	}
		
		@Override
		public void onBillingSupported(boolean supported) {
			// Support is logged either way, but the user is told only when billing is unsupported.
			Log.i(TAG, "supported: " + supported);
			if (!supported) {
				Toast.makeText(getBaseContext(), "Billing Not Supported.", Toast.LENGTH_LONG).show();
			}
		}
		
		@Override
		public void onPurchaseStateChange(BillingConsts.PurchaseState purchaseState, String itemId, int quantity, long purchaseTime, String developerPayload) {
			Log.i(TAG, "onPurchaseStateChange() itemId: " + itemId + " " + purchaseState);
			// On PURCHASED the local count is updated first, then the purchase is posted to the
			// server.
			if (purchaseState == BillingConsts.PurchaseState.PURCHASED) {
				checkBuy(SUCCESS, itemId);
				// Insert
				for(int i=0;i<10;i++) {
					// Up to 10 attempts are made. The thread sleeps 5 seconds after each failed
					// one, so a server that never answers true holds this callback for 50 seconds
					// of sleep plus request time.
					if(insertPurchaseInfoIntoDB(getDeviceId_2(), itemId)) {
						break;
					}
					
					try {
						// An interrupt only ends the current wait early; the retries go on.
						Thread.sleep(5000);
					} catch (InterruptedException e) {
					}
				}
			} else if (purchaseState == BillingConsts.PurchaseState.CANCELED) {
				// CANCELED and REFUNDED both show the failure toast and ask the server to delete
				// the record with the same retry pattern. Stored counts are not lowered.
				checkBuy(FAILURE, itemId);
				// Delete
				for(int i=0;i<10;i++) {
					if(deletePurchaseInfoFromDB(getDeviceId_2(), itemId)) {
						break;
					}
					
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
					}
				}
			} else if (purchaseState == BillingConsts.PurchaseState.REFUNDED) {
				checkBuy(FAILURE, itemId);
				// Delete
				for(int i=0;i<10;i++) {
					if(deletePurchaseInfoFromDB(getDeviceId_2(), itemId)) {
						break;
					}
					
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
					}
				}
			}
		}
		
		@Override
		public void onRequestPurchaseResponse(BillingRequestService.RequestPurchase request, BillingConsts.ResponseCode responseCode) {
			Log.d(TAG, request.mProductId + ": " + responseCode);
			// This only logs whether the request reached the billing server; data changes wait for
			// onPurchaseStateChange.
			if (responseCode == BillingConsts.ResponseCode.RESULT_OK) {
				Log.i(TAG, "purchase was successfully sent to server");
			} else if (responseCode == BillingConsts.ResponseCode.RESULT_USER_CANCELED) {
				Log.i(TAG, "user canceled purchase");
			} else {
				Log.i(TAG, "purchase failed");
			}
		}
		
		@Override
		public void onRestoreTransactionsResponse(BillingRequestService.RestoreTransactions request, BillingConsts.ResponseCode responseCode) {
			if (responseCode == BillingConsts.ResponseCode.RESULT_OK) {
				Log.d(TAG, "completed RestoreTransactions request");
			} else {
				Log.d(TAG, "RestoreTransactions error: " + responseCode);
			}
		}
    	
    }
    
    /**
     * Get Device Id
     * @return
     */
    private String getDeviceId_2() {
    	// The telephony device id is the key for every purchase record sent to the server.
    	TelephonyManager tel = (TelephonyManager) ShopActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
    	String deviceID = tel.getDeviceId();
		return deviceID;
	}
    
    /**
     * Posts the device id and collects the list_product_id array from the JSON reply. On any parse
     * error, it returns whatever was collected, possibly an empty list.
     */
    private List<String> populateListProductId(String deviceId) {
		List<String> listId = new ArrayList<String>();
		RestWebServiceClient restClient = new RestWebServiceClient(Global.serverUrl + "purchased_product_list.rs");
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("device_id", deviceId));
		String webResponse = restClient.webPost("", nameValuePairs);
		
		try {
			JSONTokener tokener = new JSONTokener(webResponse);
			JSONObject jsonObj = (JSONObject)tokener.nextValue();
			JSONArray arrayJson = jsonObj.getJSONArray("list_product_id");
			
			for(int i=0; i<arrayJson.length(); i++) {
				listId.add(arrayJson.getString(i));
			}
			
		} catch (Exception e) {
			Log.d("Error: ", e.getMessage());
		}
	
		return listId;
	}
	
	private boolean insertPurchaseInfoIntoDB(String deviceId, String productId) {
		// status starts true, so the result rests on the reply. A null reply gives false, and a
		// parsed status of false gives false. A non-null reply that cannot be parsed leaves status
		// true and gives true.
		boolean status = true;
		RestWebServiceClient restClient = new RestWebServiceClient(Global.serverUrl + "purchase_insert.rs");
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("device_id", deviceId));
		nameValuePairs.add(new BasicNameValuePair("product_id", productId));
		String webResponse = restClient.webPost("", nameValuePairs);
		
		try {
			JSONTokener tokener = new JSONTokener(webResponse);
			JSONObject jsonObj = (JSONObject)tokener.nextValue();
			status = jsonObj.getBoolean("status");
		} catch (Exception e) {
			Log.d("Error: ", e.getMessage());
		}
		
		return (webResponse != null && status) ? true : false;
	}
	
	private boolean deletePurchaseInfoFromDB(String deviceId, String productId) {
		// Same request fields and result rules as insertPurchaseInfoIntoDB, sent to the delete
		// endpoint.
		boolean status = true;
		RestWebServiceClient restClient = new RestWebServiceClient(Global.serverUrl + "purchase_delete.rs");
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("device_id", deviceId));
		nameValuePairs.add(new BasicNameValuePair("product_id", productId));
		String webResponse = restClient.webPost("", nameValuePairs);
		
		try {
			JSONTokener tokener = new JSONTokener(webResponse);
			JSONObject jsonObj = (JSONObject)tokener.nextValue();
			status = jsonObj.getBoolean("status");
		} catch (Exception e) {
			Log.d("Error: ", e.getMessage());
		}
		
		return (webResponse != null && status) ? true : false;
	}
}
