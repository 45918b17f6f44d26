/*
 * Receives a payment result delivered as a URI, copies it into the shared application object, and
 * closes at once without showing any UI.
 */
package com.qualevel.moyamo.kcp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qualevel.moyamo.AngelSharpApplication;

public class ResultRcvActivity extends Activity
{
	private static final String TAG	= "ResultRcvActivity";



	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	   super.onCreate(savedInstanceState);

	   AngelSharpApplication	globalVals	= (AngelSharpApplication)getApplication();

	   Intent	intent	= getIntent();

	   //************************************************************************************//
	   // PAY 
	   //************************************************************************************//
	   if ( intent.getData().getScheme().equals("paysample") ) {
		   globalVals.b_type = true;
			globalVals.m_uriResult = intent.getData();
	   }
	   else{
			globalVals.m_uriResult		= null;
	   }

	   finish();

	}

}
