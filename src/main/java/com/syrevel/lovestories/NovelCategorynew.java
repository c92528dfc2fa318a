/*
 * Shows a list of 44 titles, each with the same cover image, and opens one of two reader screens
 * for the tapped title. getData turns sub_title into ImageItems for NovelnewAdapter. That adapter
 * also reads the public static NovelView and rating_stars arrays by row position, so both must
 * stay at least as long as sub_title. Rows 0 to 5 open MainListviewNovel with their position, and
 * later rows open MainListViewNovelNew with a file from Novel. open() asks for a store rating and
 * records the answer in the preferences that onCreate reads.
 */
package com.syrevel.lovestories;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.syrevel.lovestories.caramel.CaramelIntegration;

import java.util.ArrayList;

public class NovelCategorynew extends AppCompatActivity {
	private ListView gridView;
	private NovelnewAdapter gridAdapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.novel_categories);

		ActionBar ab = getSupportActionBar();
		ab.setTitle("Romantic Novels");

		
		gridView = (ListView) findViewById(R.id.listviewcat);

		// The adapter is built once from getData, and the row layout id is passed to
		// NovelnewAdapter, which inflates it for each new row.
		gridAdapter = new NovelnewAdapter(this, R.layout.playtype_item, getData());
		gridView.setAdapter(gridAdapter);
		
        // isFirstRun defaults to true when the key was never written. Only the positive button in
        // open() stores false.
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        isFirstRun = prefs.getBoolean("isFirstRun", true);
	

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


				// Position alone picks the target, so the two "A Pair of Blue Eyes" entries open
				// different screens: row 1 goes to this branch with position 1, and row 13 gets
				// Novel[7].
				if(position<=5)
				{
					Intent intent = new Intent(NovelCategorynew.this, MainListviewNovel.class);
					// The receiving screen gets the raw row index, 0 to 5, as an int extra named
					// "position".
					intent.putExtra("position",position);
					intent.putExtra("title",sub_title[position]);
					startActivity(intent);	
					CaramelIntegration.showAds();			
					
				}
				else
				{
					// Items after the first six open the XML-based novel list
					Intent intent = new Intent(NovelCategorynew.this,MainListViewNovelNew.class);
					// Subtracting six lines up the 38 later rows with the 38 Novel files: row 6
					// gets categoryitem_1.xml and the last row, 43, gets categoryitem_38.xml. A
					// new title after the first six needs a matching Novel entry, or this index
					// goes past the array's end.
					intent.putExtra("Novel",Novel[position-6]);
					intent.putExtra("title",sub_title[position]);
					startActivity(intent);
		
					CaramelIntegration.showAds();
					
	
				}
			}
		});

	}




	/**
	 * Builds one ImageItem per sub_title entry in the same order, so a list position equals a
	 * sub_title index. The cover drawable is decoded again for every row, giving one bitmap per
	 * row.
	 */
	private ArrayList<ImageItem> getData()
	{
		final ArrayList<ImageItem> imageItems = new ArrayList<>();
		for (int i = 0; i < sub_title.length; i++) {

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bookcover);

			imageItems.add(new ImageItem(bitmap, sub_title[i]));

		}
		return imageItems;
	}


    SqlLiteDbHelper_new dbHelper;
    private String file_name[] = new String[]{"vastu.txt","direction.txt","positive.txt","health.txt","nature.txt","decoration.txt","solution.txt","dont.txt","abc.txt"};
    Boolean isFirstRun;

    /**
     * Ratings shown by NovelnewAdapter at the same position as the row. Its 52 strings cover the
     * 44 rows, and the last eight are not reached.
     */
    public static String rating_stars[]={"4.8","4.9","4.5","4.8","4.5",
        "4.6","4.4","4.6","4.4","4.8","4.2","4.5","4.8","4.6",
        "4.8","4.5","4.3","4.6","4.8","4.9","4.4","4.8","4.1",
        "4.0","4.1","4.1",
        "4.6","4.8","4.5","4.3","4.6","4.8","4.9","4.4","4.8",
        "4.1","4.0","4.1","4.1","4.6","4.8","4.5",
        "4.3","4.6","4.8","4.9","4.4","4.8","4.1","4.0","4.1","4.1"};
   public static String title_about[]={"Moral values can be a great foundation for everyone.",
            "Funny stories of the witty Tenali Raman.",
            "Have some Fun: read the Folktales stories of akbar-birbal.",
                    "Aladdin and the magic lamp is a folk tale.",
            "Arabian Nights stories are some of the world's great treasures.",
                        "Stories about love, life, happiness and God.",
            "Stories for Kid, Children\'s Fairy Tales & Folktales.",
                            "Transform your life with these motivational stories.",
            "Stories are interesting as well as entertaining.",
                                "Learn good things in life and give education to others.",
            "This is a collection of tales from the Greek story teller.",
                                        "Diligence is the earnest, conscientious application of our energy.",
            "Learn the value of unity from family stories.",
                                                "Nasruddin was a Seljuq satirical Sufi, believed to have lived & died.",
            "Classic, witty and fables moral stories for children.",
                                                        "Best inspirational and beautiful short stories about life.",
            "What If You Fell in Love?",
                                                                "Stories with lesson to help shape your children\'s moral compass.",
            "Panchatantra is popular collections of animal-based fables.",
                                                                        "Creep into the world to experience the bliss of innocence.",
            "Stories of courage and bravery.",
            "Fabulous collection of stories specially written for the kids.",
            "A collection of classic, all time favorite stories.",
            "The bookshelf of miscellaneous stories",
            "Heart wrenching love stories that might bring a tear to your eye."};

    /**
     * View counts shown per row by NovelnewAdapter. Row 0 reads "Views : 1400 K". Its 48 entries
     * cover the 44 rows.
     */
    public static String[] NovelView = new String[]{"1400","2500","1800","2400","1500",
            "2000","2200","1800","1400","2500",
            "1800","2400","1500","2000",
            "2200","1800","1400","2500",
            "1800","2400","1500","2000","2200",
            "1800","1400","2500",
            "1800","2400","1500",
            "2000","2200","1800","1400","2500",
            "1800","2400","1500","2000",
            "2200","1800","1400","2500",
            "1800","2400","1500",
            "2000","2200","1800"};

    /**
     * Row titles in display order. Its length sets the row count, and the tapped row's entry is
     * sent on as the "title" extra.
     */
    String sub_title[] = new String[] {
            "A Midsummer Night's Dream",
            "A Pair of Blue Eyes",
            "Romeo and Juliet",
            "The Great Gatsby",
            "The Pirate Woman",
            "Women in Love",
            "First Love",
            "George Loves Gistla",
            "Bandit Love",
            "A Voice in the Wilderness",
            "In Secret",
            "Far from the Madding Crowd",
            "A Girl of the Limberlost",
            "A Pair of Blue Eyes",
            "Armance",
            "Arms and the Woman",
            "Benita - An African Romance",
            "Between Friends",
            "Cleopatra",
            "A Room with a View",
            "Anna Karenina",
            "Emma",
            "A Laodicean",
            "At the Time Appointed",
            "K",
            "An Eye for an Eye",
            "Ann Veronica",
            "Anne of the Island",
            "Anne's House of Dreams",
            "Juvenilia I",
            "Juvenilia II",
            "Juvenilia III",
            "Beverly of Graustark",
            "Dangerous Days",
            "Desert Gold",
            "Graustark",
            "Camilla",
            "In the Quarter",
            "Jane Eyre",
            "Jennie Gerhardt",
            "Carmilla",
            "Gigolo",
            "Fair Margaret",
            "Diane of the Green Van"
	};



	/**
	 * Asset file names for rows 6 and up, reached as Novel[position - 6]. Its 38 entries must
	 * match the number of rows after the first six.
	 */
	private static String[] Novel= {"categoryitem_1.xml", "categoryitem_2.xml",
		"categoryitem_3.xml","categoryitem_4.xml",
		"categoryitem_5.xml",
		"categoryitem_6.xml","categoryitem_7.xml","categoryitem_8.xml",
		"categoryitem_9.xml","categoryitem_10.xml","categoryitem_11.xml",
		"categoryitem_12.xml","categoryitem_13.xml","categoryitem_14.xml",
		"categoryitem_15.xml","categoryitem_16.xml","categoryitem_17.xml",
		"categoryitem_18.xml","categoryitem_19.xml","categoryitem_20.xml",
		"categoryitem_21.xml","categoryitem_22.xml","categoryitem_23.xml",
		"categoryitem_24.xml","categoryitem_25.xml","categoryitem_26.xml",
		"categoryitem_27.xml","categoryitem_28.xml","categoryitem_29.xml",
		"categoryitem_30.xml","categoryitem_31.xml","categoryitem_32.xml",
		"categoryitem_33.xml","categoryitem_34.xml","categoryitem_35.xml",
		"categoryitem_36.xml","categoryitem_37.xml","categoryitem_38.xml"};


	
	/**
	 * Prompting user to send rating
	 */
	public void open(){

		// Both buttons call finish(), so either choice closes this activity as well as the dialog.
		// Closing the dialog with back leaves the activity open.
		AlertDialog.Builder builder = new AlertDialog.Builder( NovelCategorynew.this );
		builder.setTitle( "Rate App" );
		builder.setMessage( "If you enjoy using " +
				getResources().getString( R.string.app_name ) +
				", please take a moment to rate it. Thanks for your support!" );

		builder.setPositiveButton( "ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick( DialogInterface dialog, int which ) {
				// commit() writes synchronously before the store intent and finish(), so the false
				// flag is saved before this activity closes.
				getSharedPreferences("PREFERENCE", MODE_PRIVATE)
				.edit()
				.putBoolean("isFirstRun", false)
				.commit();

				Intent intent = new Intent( Intent.ACTION_VIEW );
				// The market: scheme needs a store app to handle it. If no app can, no store
				// page opens.
				intent.setData( Uri.parse( "market://details?id=" + getPackageName()) );
				try {
					startActivity( intent );
				} catch (ActivityNotFoundException e) {
				}
				// finish() runs whether or not a store app handled the intent.
				finish();
			}
		});

		builder.setNegativeButton( "Remind me later", new DialogInterface.OnClickListener() {

			@Override
			public void onClick( DialogInterface dialog, int which ) {
				// Leaves the stored isFirstRun value untouched.
				finish();
			}
		});

		builder.create().show();
	}


	/**
	 * Only menu_rate is handled here, and returning true marks it consumed. Any other item id goes
	 * to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menu_rate:

			Intent intent = new Intent( Intent.ACTION_VIEW );
			// Opens a store search by publisher name. Like the rating intent, it does nothing if
			// no app handles market: links.
			intent.setData( Uri.parse( "market://search?q=pub:" + "Sample+Studio" ) );
			try {
				startActivity( intent );
			} catch (ActivityNotFoundException e) {
			}

			return true;

	
		default:
			return super.onOptionsItemSelected(item);
		}
	}	
	



}
