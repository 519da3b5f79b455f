/*
 * Shows altitude on a three-needle dial and as text, taking it from the pressure sensor when the
 * device lists one and from GPS fixes otherwise; with a sensor it also shows air pressure. Both
 * sources re-read the height and pressure unit indexes from shared preferences on every reading,
 * so a choice made in Settings applies to the next event. Each reading sets the text and three
 * target angles, but the needles only animate on the first reading after a unit change, or when
 * the refresh button calls refresh(). onResume registers the sensor listener and GPS updates,
 * onPause removes both, and the currentDegree fields carry each needle's last angle from one
 * animation to the next.
 */
package com.RA.altimeter.barometer.altitude.AppsFamily;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.text.NumberFormat;
import java.util.List;

public class Main extends Activity implements SensorEventListener,Animation.AnimationListener
{
	
	/**
	 * Created again on each back press by InterstitialAdmob; null until the first one.
	 */
	private PublisherInterstitialAd interstitialAd;
	TextView measuring_units,height_units,getting_data;
	
	Button setting_button,referesh;
	/**
	 * Raw reading from the latest sensor event, in the hPa unit that SensorManager.getAltitude
	 * expects.
	 */
	float presure;
	/**
	 * Metres above sea level from the standard-atmosphere formula; only onSensorChanged writes it.
	 */
	float altitude = 0;
	int i;
	/**
	 * Set once in onCreate when no pressure sensor is listed; GPS fixes change the display only
	 * while it is true.
	 */
	boolean gpsOnly = false;
	int j=0;
	// each counter is 0 until the needles have been animated once for its source and unit
	int sensorFeetCount=0;
	int sensorMetresCount=0;
	int gpsFeetCount=0;
	int gpsMetresCount=0;
	
	double d;
	/**
	 * Index of the checked height button in Settings: 0 shows feet, 1 metres, and any other value
	 * leaves the height text as it is.
	 */
	int heightUnit;
	/**
	 * Index of the checked pressure button: 0 inHg, 1 psi, 2 bars; only onSensorChanged uses it.
	 */
	int pressureUnit;
	ImageView img,imageneedle,needlesmall,needlegreen;
	/**
	 * MY_SHARED_PREF2 holds the height index and MY_SHARED_PREF3 the pressure index, the same
	 * files Settings writes.
	 */
	SharedPreferences prefs2,prefs3;
	/**
	 * These keys must match the ones in Settings, or every read falls back to index 0.
	 */
	final String KEY_SAVED_RADIO_BUTTON_INDEX1 = "SAVED_RADIO_BUTTON_INDEX1";
	final String KEY_SAVED_RADIO_BUTTON_INDEX2 = "SAVED_RADIO_BUTTON_INDEX2";

	// for altimeter app
	Animation anim,anim1,animm,animm1;
	float angle;

	private SensorManager sensorManager;
	private Sensor sensor;
	private double latitude;
	private double longitude;
	private double rawAltitude;
	LocationManager lm;
	/**
	 * Last target angle of the large, small and green needles. setFillAfter only keeps the drawn
	 * rotation while the views stay unrotated, so each new animation starts from these values to
	 * avoid a jump back to 0.
	 */
	private float currentDegree = 0f,currentDegree1 = 0f,currentDegree2 = 0f;
	
	/**
	 * Kept between sensor events; 0 until the first event arrives.
	 */
	float final_val=0;
	     
	    @Override
	    @SuppressLint("NewApi")
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);
					
			// Banner Admob Ad Initialize
			AdView adView = findViewById(R.id.adView1);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
						
			prefs2 = getSharedPreferences("MY_SHARED_PREF2", MODE_PRIVATE);
			prefs3 = getSharedPreferences("MY_SHARED_PREF3", MODE_PRIVATE);
			// A default of 0 selects feet and inHg when Settings has never saved a choice.
			heightUnit = prefs2.getInt(KEY_SAVED_RADIO_BUTTON_INDEX1, 0);
			pressureUnit = prefs3.getInt(KEY_SAVED_RADIO_BUTTON_INDEX2, 0);
			
	        getting_data = findViewById(R.id.getting);
	        height_units = findViewById(R.id.unit_txt);
	        measuring_units = findViewById(R.id.units_txt);
	        imageneedle = findViewById(R.id.imageneedle);	
	        needlesmall = findViewById(R.id.imageneedlesmall);	
	        needlegreen = findViewById(R.id.imageneedlegreen);
	        setting_button = findViewById(R.id.setbt);	  
	        referesh = findViewById(R.id.refreshbt);
	        
	        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	      		      
	        // The list only decides the source label; the default sensor held in sensor is
	        // registered in onResume, so no pressure events arrive before that.
	        List<Sensor> mySensors = sensorManager.getSensorList(Sensor.TYPE_PRESSURE);
	        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
	        
	        
	  
	        // With a sensor, GPS fixes still arrive but only update latitude and longitude,
	        // because gpsOnly stays false.
	        if(mySensors.size() > 0)
	        {
	        	getting_data.setText("Altitude Source: Sensor");
	        	measuring_units.setVisibility(View.VISIBLE);
	        	
	        }
	        else
	        {                  
	        	getting_data.setText("Altitude Source: GPS");
	        	gpsOnly = true;
	        	measuring_units.setVisibility(View.INVISIBLE);
	        }

	        //*********  for Button Click
	        
	        setting_button.setBackgroundResource(R.drawable.settings_pre);
	        // Returning true consumes every touch, so Settings opens when the finger lifts rather
	        // than through a click handler.
	        setting_button.setOnTouchListener(new View.OnTouchListener() {
	    		
	        	
	    		public boolean onTouch(View v, MotionEvent event) {
	    	    
	    			switch (event.getAction()) {
	    		        case MotionEvent.ACTION_DOWN: {
	    		        	
	    		        	setting_button.setBackgroundResource(R.drawable.settings_selector);
	    		        	
	    		        	break;
	    		        }
	    		        case MotionEvent.ACTION_UP: {	
	    		        	setting_button.setBackgroundResource(R.drawable.settings_pre);
	    		        	Intent in = new Intent(Main.this,Settings.class);
	    		 			startActivity(in);
	    		         	break;
	    				}
	    			}
	    				
	    			return true;
	    		}
	    	});    
	        
	        
	        referesh.setBackgroundResource(R.drawable.refresh);
	        // On finger lift the needles replay their animation toward the latest targets.
	        referesh.setOnTouchListener(new View.OnTouchListener() {
	    		
	    		public boolean onTouch(View v, MotionEvent event) {
	    	    
	    			switch (event.getAction()) {
	    		        case MotionEvent.ACTION_DOWN: {
	    		        	referesh.setBackgroundResource(R.drawable.refresh);
	    		        	break;
	    		        }
	    		        case MotionEvent.ACTION_UP: {	
	    		        	referesh.setBackgroundResource(R.drawable.refresh_select);
	    		    
	    		    		refresh();
	    		    		
	    		         	break;
	    				}
	    			}
	    				
	    			return true;
	    		}
	    	});
	        
	        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	        // Registers GPS updates now; onResume, which follows onCreate, calls it again.
	        request_updates();
	      
	    }
	    
	    /**
	     * Receives GPS fixes; the altitude is shown only when gpsOnly is set, that is, when there is
	     * no pressure sensor.
	     */
	    LocationListener locationListener = new LocationListener() {
	        // Latitude and longitude are stored on every fix; the height unit is re-read here so a
	        // change in Settings takes effect on the next fix.
	        public void onLocationChanged(Location location) {
	        	latitude = location.getLatitude();
	            longitude = location.getLongitude();
	    		
	           	if(gpsOnly == true)
            	{
	    	    	prefs2 = getSharedPreferences("MY_SHARED_PREF2", MODE_PRIVATE);
	    	    	heightUnit = prefs2.getInt(KEY_SAVED_RADIO_BUTTON_INDEX1, 0);
	            	
	            	if(heightUnit == 0)
	            
			       	{	       		
		    				// GPS altitude is in metres and feet are rounded to the nearest foot,
		    				// e.g. 457.2 m gives round(1500.0) = 1500 ft.
		    				d = Math.round (3.28084 * location.getAltitude());
		    				
		    				 int i = (int) d;
		    				
		    				height_units.setText(i+" ft");
		    				 
		    				// Angles in degrees: the large needle turns once per 1000 units, the
		    				// small once per 10,000 and the green once per 90,000, so 1500 ft
		    				// gives 540, 54 and 6 degrees.
		    				minneedle = (float) (i *.36);
		    				hourneedle = (float) (i * .036);
		    				secondneedle = (float) (i * .004);
		    				
		    				
		    				// Clearing the metres counter lets a later switch to metres animate
		    				// again; in feet only the first fix after a switch animates, and later
		    				// fixes change just the text and the targets.
		    				gpsMetresCount=0;
		    				if(gpsFeetCount==0)
		    			      {
		    				
		    				  // Pivots at the image centre (half its own width and height);
		    				  // fill-after holds the needle at its end angle once the 7 s run is
		    				  // over.
		    				  RotateAnimation ra = new RotateAnimation(
		    		        		     currentDegree, minneedle,
		    		        		     Animation.RELATIVE_TO_SELF, 0.5f,
		    		        		     Animation.RELATIVE_TO_SELF,
		    		        		     0.5f);
		    		     		 ra.setDuration(7000);
		    		     		 ra.setFillAfter(true);
		    		     		 imageneedle.startAnimation(ra);
		    		     		 currentDegree = minneedle;
		    		     		 
		    		     		 gpsFeetCount++;
		    		     		 
		    		     		RotateAnimation ra1 = new RotateAnimation(
		    			        		     currentDegree1, hourneedle,
		    			        		     Animation.RELATIVE_TO_SELF, 0.5f,
		    			        		     Animation.RELATIVE_TO_SELF,
		    			        		     0.5f);
		    			     		 ra1.setDuration(7000);
		    			     		 ra1.setFillAfter(true);
		    			     		 needlesmall.startAnimation(ra1);
		    			     		 currentDegree1 = hourneedle;
		    			     		 
		    			     		RotateAnimation ra2 = new RotateAnimation(
		    		        		     currentDegree2, secondneedle,
		    		        		     Animation.RELATIVE_TO_SELF, 0.5f,
		    		        		     Animation.RELATIVE_TO_SELF,
		    		        		     0.5f);
		    		     		 ra2.setDuration(9000);
		    		     		 ra2.setFillAfter(true);
		    		     		 needlegreen.startAnimation(ra2);
		    		     		 currentDegree2 = secondneedle;
		    			     		 
		    		      }
			       	}
	            	else if(heightUnit == 1)
		            {	       		
			    				d = Math.round (3.28084 * location.getAltitude());
			    				
			    				 // Metres are truncated toward zero, so 457.9 m shows as 457 m and
			    				 // drives the needles as 457.
			    				 int metres = (int) location.getAltitude();
			    				height_units.setText(metres+" m");
			    				 
			    				minneedle = (float) (metres *.36);
			    				hourneedle = (float) (metres * .036);
			    				secondneedle = (float) (metres * .004);
			    				
			    				gpsFeetCount=0;
			    				if(gpsMetresCount==0)
			    			      {
			    				
			    				  RotateAnimation ra = new RotateAnimation(
			    		        		     currentDegree, minneedle,
			    		        		     Animation.RELATIVE_TO_SELF, 0.5f,
			    		        		     Animation.RELATIVE_TO_SELF,
			    		        		     0.5f);
			    		     		 ra.setDuration(7000);
			    		     		 ra.setFillAfter(true);
			    		     		 imageneedle.startAnimation(ra);
			    		     		 currentDegree = minneedle;
			    		     		 
			    		     		 gpsMetresCount++;
			    		     		 
			    		     		RotateAnimation ra1 = new RotateAnimation(
			    			        		     currentDegree1, hourneedle,
			    			        		     Animation.RELATIVE_TO_SELF, 0.5f,
			    			        		     Animation.RELATIVE_TO_SELF,
			    			        		     0.5f);
			    			     		 ra1.setDuration(7000);
			    			     		 ra1.setFillAfter(true);
			    			     		 needlesmall.startAnimation(ra1);
			    			     		 currentDegree1 = hourneedle;
			    			     		 
			    			     		RotateAnimation ra2 = new RotateAnimation(
			    		        		     currentDegree2, secondneedle,
			    		        		     Animation.RELATIVE_TO_SELF, 0.5f,
			    		        		     Animation.RELATIVE_TO_SELF,
			    		        		     0.5f);
			    		     		 ra2.setDuration(9000);
			    		     		 ra2.setFillAfter(true);
			    		     		 needlegreen.startAnimation(ra2);
			    		     		 currentDegree2 = secondneedle;		     		 
			    		      }
				       	}
	            	}
	        }
	 
	        public void onStatusChanged(String provider, int status, Bundle extras) {}
	 
	        public void onProviderEnabled(String provider) {}
	 
	        public void onProviderDisabled(String arg0) {}
	   };
	
	   
	   float minneedle=0,hourneedle=0,secondneedle=0;
	   
	   /**
	    * Loading is asynchronous: the ad is shown from onAdLoaded once the request completes, not
	    * from this method.
	    */
	   public void InterstitialAdmob()
		{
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
	   public void request_updates()
	   {
			// Only the GPS provider is used; when it is off the height text is replaced by a
			// notice and no listener is added, so nothing updates until onResume calls this again.
			if(lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
			{
				lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
			}
			
			else
			{
				height_units.setText("GPS: OFF");
			
			}
	   }
	   
	   /**
	    * Animates all three needles from their last angles to the targets set by the latest
	    * reading, whatever the counters hold; with no reading yet both ends are 0 and nothing
	    * moves. It also increments sensorFeetCount, which keeps the feet branch of onSensorChanged
	    * from animating by itself until the metres branch clears it.
	    */
	   public void refresh()
	   {
		   RotateAnimation ra = new RotateAnimation(
  		     currentDegree, minneedle,
  		     Animation.RELATIVE_TO_SELF, 0.5f,
  		     Animation.RELATIVE_TO_SELF,
  		     0.5f);
		 ra.setDuration(7000);
		 ra.setFillAfter(true);
		 imageneedle.startAnimation(ra);
		 currentDegree = minneedle;
		 sensorFeetCount++;
		 
		RotateAnimation ra1 = new RotateAnimation(
     		     currentDegree1, hourneedle,
     		     Animation.RELATIVE_TO_SELF, 0.5f,
     		     Animation.RELATIVE_TO_SELF,
     		     0.5f);
		 ra1.setDuration(7000);
		 ra1.setFillAfter(true);
		 needlesmall.startAnimation(ra1);
		 currentDegree1 = hourneedle;
		 
		RotateAnimation ra2 = new RotateAnimation(
		     currentDegree2, secondneedle,
		     Animation.RELATIVE_TO_SELF, 0.5f,
		     Animation.RELATIVE_TO_SELF,
		     0.5f);
		 // The green needle runs longer (9 s) than the other two (7 s).
		 ra2.setDuration(9000);
		 ra2.setFillAfter(true);
		 needlegreen.startAnimation(ra2);
		 currentDegree2 = secondneedle;
		
	   }
	
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
			
		}
		
		  @SuppressLint("NewApi")
		public void onSensorChanged(SensorEvent event) {
		    
		    // Preferences are re-read on every pressure event, so a unit picked in Settings shows
		    // on the next reading.
		    if (event.sensor.getType() == Sensor.TYPE_PRESSURE)
		    {
		    	prefs2 = getSharedPreferences("MY_SHARED_PREF2", MODE_PRIVATE);
		    	prefs3 = getSharedPreferences("MY_SHARED_PREF3", MODE_PRIVATE);
		    	heightUnit = prefs2.getInt(KEY_SAVED_RADIO_BUTTON_INDEX1, 0);
		    	pressureUnit = prefs3.getInt(KEY_SAVED_RADIO_BUTTON_INDEX2, 0);
		    	
		    	// pressure in inHg, also the base for the psi and bars readings, from this reading's altitude
		    	altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, event.values[0]);
		    	// Exponential model with an 8 km scale: at altitude 0 the result is 29.5301; at
		    	// 800 m val is -0.1 and the value 29.5301 × 0.9048 ≈ 26.72, shown as 26.7 inHg.
		    	float val = -(altitude/1000)/8;
		    	final_val =  (float) (29.5301 * (float) Math.exp(val)); 
		    	
		    	if(pressureUnit == 0)
		    	{
		    			 // Uses the device locale with exactly one decimal, so the separator may
		    			 // be a comma.
		    			 formatter = NumberFormat.getNumberInstance();
		    	           formatter.setMinimumFractionDigits(1);
		    	           formatter.setMaximumFractionDigits(1);
		    	          output = formatter.format(final_val);
		    	           measuring_units.setText(output+" inHg");   
		    	}
		    	else if(pressureUnit == 1)
		    	{
		    		
		    			// Converts inHg to psi: 26.72 inHg gives about 13.12, shown as 13.1 psi.
		    			float y = (float) (final_val * 0.491154152227);
		    			 formatter = NumberFormat.getNumberInstance();
		    	           formatter.setMinimumFractionDigits(1);
		    	           formatter.setMaximumFractionDigits(1);
		    	          String output = formatter.format(y);
		    	           measuring_units.setText(output+" psi");   
		    	}
		    	else if(pressureUnit == 2)
		    	{
		    			// Converts inHg to bar: 26.72 × 0.03386 ≈ 0.905, shown as 0.9 bars.
		    			float z = (float) (final_val * 0.0338638866667);
		    			 formatter = NumberFormat.getNumberInstance();
		    	           formatter.setMinimumFractionDigits(1);
		    	           formatter.setMaximumFractionDigits(1);
		    	          String output = formatter.format(z);
		    	           measuring_units.setText(output+" bars");   
		    	}
		    	
		    	
	    	if(heightUnit == 0)
	    	{
			    		presure = event.values[0];
						// Yields the same altitude as computed above, since it uses the same event
						// value.
						altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE,presure);
					
						
						// Truncates rather than rounds: 457.2 m × 3.2808 = 1499.98 gives 1499 ft,
						// while the GPS path would show 1500.
						i = (int) (altitude*3.2808);
							
						height_units.setText(i+" ft");
						
						minneedle = (float) (i *.36);
	    				hourneedle = (float) (i * .036);
	    				secondneedle = (float) (i * .004);
	    				
						sensorMetresCount=0;
						if(sensorFeetCount==0)
					      {
							
						  	 RotateAnimation ra = new RotateAnimation(
				     		     currentDegree, minneedle,
				     		     Animation.RELATIVE_TO_SELF, 0.5f,
				     		     Animation.RELATIVE_TO_SELF,
				     		     0.5f);
							 ra.setDuration(7000);
				     		 ra.setFillAfter(true);
					     		imageneedle.startAnimation(ra);
					     		 currentDegree = minneedle;
					     		 sensorFeetCount++;
					     		 
					     		RotateAnimation ra1 = new RotateAnimation(
					     		     currentDegree1, hourneedle,
					     		     Animation.RELATIVE_TO_SELF, 0.5f,
					     		     Animation.RELATIVE_TO_SELF,
					     		     0.5f);
					     		 ra1.setDuration(7000);
					     		 ra1.setFillAfter(true);
					     		 needlesmall.startAnimation(ra1);
					     		 currentDegree1 = hourneedle;
					     		 
					     		RotateAnimation ra2 = new RotateAnimation(
					     		     currentDegree2, secondneedle,
					     		     Animation.RELATIVE_TO_SELF, 0.5f,
					     		     Animation.RELATIVE_TO_SELF,
					     		     0.5f);
					     		 ra2.setDuration(9000);
					     		 ra2.setFillAfter(true);
					     		 needlegreen.startAnimation(ra2);
					     		 currentDegree2 = secondneedle;
					      }
							
		    	 }
		    	else if(heightUnit == 1)
		    	{
			    		presure = event.values[0];
						altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE,presure);
						
						
						int metres = (int) altitude;
									
						height_units.setText(metres+" m");
									
						// The needles use the unrounded metre value while the text shows the
						// truncated one; 123.7 m reads 123 m but sends the large needle to about
						// 44.5 degrees.
						minneedle = (float) (altitude *.36);
						hourneedle = (float) (altitude * .036);
						secondneedle = (float) (altitude * .004);
						
						sensorFeetCount=0;
						// Metre animations here run faster (5 s, green needle 7 s) than in the
						// feet branch.
						if(sensorMetresCount==0)
						{
							
						  	 RotateAnimation ra = new RotateAnimation(
				     		     currentDegree, minneedle,
				     		     Animation.RELATIVE_TO_SELF, 0.5f,
				     		     Animation.RELATIVE_TO_SELF,
				     		     0.5f);
							 ra.setDuration(5000);
				     		 ra.setFillAfter(true);
				     		imageneedle.startAnimation(ra);
				     		 currentDegree = minneedle;
				     		 sensorMetresCount++;
				     		 
				     		RotateAnimation ra1 = new RotateAnimation(
				     		     currentDegree1, hourneedle,
				     		     Animation.RELATIVE_TO_SELF, 0.5f,
				     		     Animation.RELATIVE_TO_SELF,
				     		     0.5f);
				     		 ra1.setDuration(5000);
				     		 ra1.setFillAfter(true);
				     		 needlesmall.startAnimation(ra1);
				     		 currentDegree1 = hourneedle;
				     		 
				     		RotateAnimation ra2 = new RotateAnimation(
				     		     currentDegree2, secondneedle,
				     		     Animation.RELATIVE_TO_SELF, 0.5f,
				     		     Animation.RELATIVE_TO_SELF,
				     		     0.5f);
				     		 ra2.setDuration(7000);
				     		 ra2.setFillAfter(true);
				     		 needlegreen.startAnimation(ra2);
				     		 currentDegree2 = secondneedle;
						}
		    		
		    	}
		    		 
		    	
		    	
			}
			
		}
		public void onAnimationEnd(Animation animation) {
			
		}
		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}
		@Override
		public void onAnimationStart(Animation animation) {
			
		}
		/**
		 * Shared by the three pressure branches; only the inHg branch writes the output field, the
		 * others format into a local string.
		 */
		NumberFormat formatter;
		String output;	
	
		@Override
		protected void onResume() {
			super.onResume();
			// Without a pressure sensor, sensor is null and only GPS updates are requested.
			if (sensor != null)
			{
				sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
			}
			request_updates();
		}
		    	
		@Override
		protected void onPause() {
			super.onPause();
			// Stops sensor events and GPS fixes while paused; onResume starts both again.
			sensorManager.unregisterListener(this);
			lm.removeUpdates(locationListener);
		}
		
		@Override
		public void onBackPressed() 
		{
			// The ad request starts before the activity finishes, and the ad is shown later from
			// its listener.
			InterstitialAdmob();
			super.onBackPressed();

		}
	

}
