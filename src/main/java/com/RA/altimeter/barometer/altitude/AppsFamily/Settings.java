/*
 * Lets the user pick a height unit and a pressure unit with two radio groups and stores the
 * checked button's child index in shared preferences, which Main re-reads on every sensor event or
 * GPS fix. Height goes to MY_SHARED_PREF2 and pressure to MY_SHARED_PREF3, each under its own key.
 * onCreate attaches the change listeners first and then restores the saved choices, and it
 * disables the pressure buttons when the device has no pressure sensor. Leaving with back starts
 * an interstitial ad load.
 */
package com.RA.altimeter.barometer.altitude.AppsFamily;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.List;

public class Settings extends Activity{
	
	// Interstitial
	private PublisherInterstitialAd interstitialAd;
	/**
	 * radioGroup2 is the height group (layout id radioGroup1) and radioGroup3 the pressure group
	 * (layout id radioGroup2).
	 */
	RadioGroup radioGroup2,radioGroup3;
	TextView pres;
	private SensorManager sensorManager;
	/**
	 * Must match Main's keys; the position of each radio button in the layout is the unit code
	 * Main reads (height 0 feet, 1 metres; pressure 0 inHg, 1 psi, 2 bars).
	 */
	final String KEY_SAVED_RADIO_BUTTON_INDEX1 = "SAVED_RADIO_BUTTON_INDEX1";
	final String KEY_SAVED_RADIO_BUTTON_INDEX2 = "SAVED_RADIO_BUTTON_INDEX2";

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_layout);
		
		
		// Banner Admob Ad Initialize
		AdView adView = findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	
		pres = findViewById(R.id.pres);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	      		      
	        List<Sensor> mySensors = sensorManager.getSensorList(Sensor.TYPE_PRESSURE);
	         sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
	        
		radioGroup2 = findViewById(R.id.radioGroup1);
		radioGroup2.setOnCheckedChangeListener(radioGroupOnCheckedChangeListener2);
		
		radioGroup3 = findViewById(R.id.radioGroup2);
		radioGroup3.setOnCheckedChangeListener(radioGroupOnCheckedChangeListener3);
		
		// Disabled pressure buttons still show the saved choice; only new picks are blocked.
		if(mySensors.size() > 0)
        {
        	for(int i=0;i<radioGroup3.getChildCount();i++){
				
				radioGroup3.getChildAt(i).setEnabled(true);
				
		         }
        }
        else
        {                  
        	for(int i=0;i<radioGroup3.getChildCount();i++){
				
				radioGroup3.getChildAt(i).setEnabled(false);
				
		         }
        }
		
		// Runs after the listeners are attached, so checking the saved button fires
		// onCheckedChanged and writes the same index back.
		LoadPreferences2();
		LoadPreferences3();

		
	}

	// Interstitial  ad initialize
	public void InterstitialAdmob() {
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_intrstl_id));
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});
	}
	
	RadioGroup.OnCheckedChangeListener radioGroupOnCheckedChangeListener2
	 = new RadioGroup.OnCheckedChangeListener(){

	 // Stores the button's position within the group, not its view id, so reordering the layout
	 // changes which unit Main shows.
	 public void onCheckedChanged(RadioGroup group2, int checkedId2) {
	         RadioButton checkedRadioButton2 = 
	                radioGroup2.findViewById(checkedId2);
	                	  int checkedIndex2 = radioGroup2.indexOfChild(checkedRadioButton2);
	                	   SavePreferences2(KEY_SAVED_RADIO_BUTTON_INDEX1, checkedIndex2);
	            }
	 };
	 
	 RadioGroup.OnCheckedChangeListener radioGroupOnCheckedChangeListener3
	 = new RadioGroup.OnCheckedChangeListener(){

	 public void onCheckedChanged(RadioGroup group3, int checkedId3) {
	         RadioButton checkedRadioButton3 = 
	                radioGroup3.findViewById(checkedId3);
	                	  int checkedIndex3 = radioGroup3.indexOfChild(checkedRadioButton3);
	                	   SavePreferences3(KEY_SAVED_RADIO_BUTTON_INDEX2, checkedIndex3);
	            }
	 };
	 
	 
	 /**
	  * commit writes synchronously, so the value is stored before this screen closes and Main
	  * resumes to read it.
	  */
	 private void SavePreferences2(String key2, int value2) {
		    SharedPreferences sharedPreferences2 = getSharedPreferences("MY_SHARED_PREF2", MODE_PRIVATE);
		    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
		    editor2.putInt(key2, value2);
		    editor2.commit();
		}
	 
	 private void SavePreferences3(String key3, int value3) {
		    SharedPreferences sharedPreferences3 = getSharedPreferences("MY_SHARED_PREF3", MODE_PRIVATE);
		    SharedPreferences.Editor editor3 = sharedPreferences3.edit();
		    editor3.putInt(key3, value3);
		    editor3.commit();
		}
	 
	 private void LoadPreferences2(){
		  
		    SharedPreferences sharedPreferences2 = getSharedPreferences("MY_SHARED_PREF2", MODE_PRIVATE);
		    // Defaults to index 0, so the first button is checked when nothing has been saved; the
		    // cast expects the child at that index to be a RadioButton.
		    int savedRadioIndex2 = sharedPreferences2.getInt(KEY_SAVED_RADIO_BUTTON_INDEX1, 0);
		    RadioButton savedCheckedRadioButton2 
		    = (RadioButton)radioGroup2.getChildAt(savedRadioIndex2);
		    savedCheckedRadioButton2.setChecked(true);
		 
		}
	 
	 private void LoadPreferences3(){
		  
		    SharedPreferences sharedPreferences3 = getSharedPreferences("MY_SHARED_PREF3", MODE_PRIVATE);
		    int savedRadioIndex3 = sharedPreferences3.getInt(KEY_SAVED_RADIO_BUTTON_INDEX2, 0);
		    RadioButton savedCheckedRadioButton3 
		    = (RadioButton)radioGroup3.getChildAt(savedRadioIndex3);
		    savedCheckedRadioButton3.setChecked(true);
		 
		}
	
	 
	 @Override
		public void onBackPressed() 
		{
			// The ad request starts before the activity finishes; the ad is shown later, once it
			// has loaded.
			InterstitialAdmob();
			super.onBackPressed();

		}
}
