/*
 * Shows a plain-text title and body, passed as the "title" and "receipe" extras, in the action bar
 * and two TextViews using a font from the DroidSansFallback.ttf asset.
 */
package com.syrevel.lovestories;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Receipes extends AppCompatActivity {
	Typeface font;
	TextView title,ingred,receipe;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.receipe);


		String title=getIntent().getExtras().getString("title");
		String receipe=getIntent().getExtras().getString("receipe");
	
		ActionBar ab = getSupportActionBar();

		ab.setTitle(title);

		ingred=(TextView)findViewById(R.id.title);
		// this. is needed because the local String receipe hides the TextView field of the same
		// name.
		this.receipe=(TextView)findViewById(R.id.receipes);

		font = Typeface.createFromAsset(getAssets(), "DroidSansFallback.ttf");
		ingred.setTypeface(font);
		this.receipe.setTypeface(font);
		ingred.setText(title);
		this.receipe.setText(receipe);
		
		ingred.setTypeface(font);
		this.receipe.setTypeface(font);
	}

	
	
}
