/*
 * Shows a grid of titles for one section of the app and, when an item is tapped, opens a reader
 * screen for that item. onCreate reads the section number from the "position" extra, loads that
 * section's title and subtitle string arrays, and buildItems pairs them into grid items. The click
 * listener picks the target screen and the file name from the section number and the tapped index,
 * then passes the index, a title and the file name on as extras. An interstitial ad is loaded at
 * start and reloaded after each failed load or dismissal, and adCounter decides which taps try to
 * show it.
 */
package reasoning.reasoning.reasoning;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrevel.lovestories.R;
import com.syrevel.lovestories.Receipes;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import grid.GridAdapter;
import grid.GridItem;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class ConceptActivity extends AppCompatActivity {

	private GridView gridView;
	/**
	 * Counts every grid tap, whatever branch follows, since it is increased before the section is
	 * checked. Being static, the count is shared by all instances and lasts for the life of the
	 * process.
	 */
	public static int clickCount =0;
	private GridAdapter adapter;
	/**
	 * Stays empty unless onCreate matches one of its section values, and buildItems reads its
	 * length.
	 */
	String[] titles = {};

	/**
	 * Section number read from the "position" extra in onCreate. The click listener's own position
	 * parameter shadows this field, so the listener reads the section as
	 * ConceptActivity.this.position and uses the bare name for the tapped index.
	 */
	public int position;
	/**
	 * Set together with titles for sections 12, 13 and 16 and left null otherwise. buildItems only
	 * gets away with a null here because titles is then empty and its loop never runs.
	 */
	public String[] subtitles;
	/**
	 * PDF names for section 3, chosen by tapped index, so index 0 opens bian26.pdf.
	 */
	private String[] bianPdfs = {"bian26.pdf","bian27.pdf","bian28.pdf","bian29.pdf"
	};

	/**
	 * Asset page names for section 5. Each is appended to the reasoning asset folder to form a
	 * file URL for FiftyHour.
	 */
	public String[] reasoningPages = { "alphabet.html", "analogy.html" ,"syllogism.html",
			"classification.html" ,"series.html" ,"coding_decoding.html" ,"direction_and_distance.html" ,"blood_relation.html" ,
			"symbols_and_notation.html" ,"ranking_and_arrangement.html" , "calendar.html" ,
			"finding_the_missing_number.html" ,"arrangement_of_words_in_logical_order.html" , "input.html",
			"bodmas.html"};

	/**
	 * Asset page names for section 6, built into a URL under the same reasoning asset folder.
	 */
	public String[] visualReasoningPages = {"cube_and_dice.html", "find_lost_diagram.html",
			"mirror_and_water_reflection.html", "complete_mirror_image.html",
			"hidden_shape.html", "venn_diagram.html"};

	/**
	 * Asset page names for section 7, built into a URL under the same reasoning asset folder.
	 */
	public String[] verbalReasoningPages = {"cause_and_effect.html", "statement_and_conclusion.html",
	"statement_assumptions.html", "courses_of_action.html","data_sufficiency.html","data_interpretation.html","problems_solving.html",
	"puzzle.html", "paper_folding.html"};
	/**
	 * Bare PDF names for section 9, passed to MainActivity without a folder prefix.
	 */
	private String[] bookPdfs ={"b1.pdf","b2.pdf","b3.pdf","b4.pdf","b5.pdf","b6.pdf","b7.pdf","b8.pdf","b9.pdf","b10.pdf","b11.pdf","b12.pdf","b13.pdf","b14.pdf","b15.pdf","b16.pdf",
			"b17.pdf","b18.pdf","b19.pdf","b20.pdf","b21.pdf","b22.pdf","b23.pdf"};
	/**
	 * Bare PDF names for section 10, passed to MainActivity without a folder prefix.
	 */
	private String[] chapterPdfs = {"ch1.pdf","ch2.pdf","ch3.pdf","ch4.pdf","ch5.pdf","ch6.pdf","ch7.pdf","ch8.pdf","ch9.pdf","ch10.pdf","ch11.pdf","ch12.pdf","ch13.pdf","ch14.pdf",
			"ch15.pdf"};
	/**
	 * Quiz file names without an extension, passed to IdeamsListview for section 15; index 0 sends
	 * apt1.
	 */
	public String[] aptitudeFiles = {"apt1", "apt2", "apt3","apt4","apt5",
	"apt6","apt7","apt8","apt9","apt10","apt11","apt12","apt13","apt14","apt15",
			"apt16","apt17","apt18","apt19","apt20","apt21","apt22"};

	public String[] misQuizFiles = {"miseight","miseighteen","miseleven","misfifteen","misfive",
									"misfour","misfourteen","misnine","misninteen","misone",
									"misseven","misseventeen","missix","missixteen","misten",
									"misthirteen","misthree","mistwelve","mistwenty","mistwentyone",
									"mistwentytwo","mistwo"
	};
	public String[] puzzleQuizFiles = {"palpha","panalogy","pbetseries","pblood","pclassi",
									   "pcoding", "pdirection","pnumseries", "pseating", "pseq"};
	/**
	 * Titles used by some branches in place of titles, indexed by the tapped position. It has 11
	 * entries.
	 */
	String[] bookTitles= {"Dr Nikola's Vendetta", "A Certain Dr Thorndyke", "A Study in Scarlet", "An Antarctic Mystery", "Armadale", "Arson Plus", "As a Thief in the Night",
			"At the Time Appointed", "Basil", "Dead Men's Money", "Desperate Remedies"
	};

	String[] notesPdfs={"notes1.pdf","notes2.pdf","notes3.pdf","notes4.pdf","notes5.pdf","notes6.pdf","notes7.pdf","notes8.pdf","notes9.pdf","notes10.pdf",
			"notes11.pdf","notes12.pdf","notes13.pdf","notes14.pdf","notes15.pdf","notes16.pdf","notes17.pdf","notes18.pdf"};

	String title;
    String[] sectionPdfs ={"ch1.pdf","ch2.pdf","ch3.pdf","ch4.pdf","ch5.pdf","ch6.pdf","ch7.pdf","ch8.pdf","ch9.pdf","ch10.pdf",
			"ch11.pdf","ch12.pdf","ch13.pdf","ch14.pdf","ch15.pdf","ch16.pdf","ch17.pdf","ch18.pdf","ch19.pdf"};
	/**
	 * Numbered PDF names shared by several sections, each adding its own folder prefix. Index 0
	 * gives 1.pdf and index 35, the last of 36 entries, gives 36.pdf.
	 */
	String[] numberedPdfs = {"1.pdf", "2.pdf", "3.pdf","4.pdf","5.pdf","6.pdf","7.pdf","8.pdf","9.pdf","10.pdf","11.pdf","12.pdf",
		"13.pdf","14.pdf",	"15.pdf","16.pdf","17.pdf","18.pdf","19.pdf","20.pdf","21.pdf","22.pdf",
			"23.pdf","24.pdf",	"25.pdf","26.pdf","27.pdf","28.pdf","29.pdf","30.pdf","31.pdf","32.pdf",
			"33.pdf","34.pdf",	"35.pdf", "36.pdf"};

	/**
	 * Pairs titles[i] with subtitles[i] in index order, so a grid index is the same as the array
	 * index the click listener uses later. subtitles must be at least as long as titles or
	 * subtitles[i] throws. With empty titles the list is empty.
	 */
	private ArrayList<GridItem> buildItems() {
		ArrayList<GridItem> items = new ArrayList<GridItem>();
		for (int i = 0; i < titles.length; i++) {
			items.add(new GridItem(titles[i], subtitles[i]));
		}
		return items;
	}
	/**
	 * Read from a string resource in onCreate before the first load. Every load request reads it.
	 */
	private String adUnitId;
	/**
	 * Holds a loaded ad, or null while none is ready. It is cleared once the ad is dismissed or
	 * fails to show, so each loaded ad is shown at most once.
	 */
	private InterstitialAd interstitialAd;
	private int adCounter;
	/**
	 * Requests one interstitial and stores it on success. A failed load logs the message and
	 * requests again at once, so loading retries with no delay or limit until a load succeeds.
	 */
	public void loadInterstitialAd() {
		AdRequest adRequest =
				new AdRequest.Builder().build();
		InterstitialAd.load(this, adUnitId, adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Log.i("ContentValues", adError.getMessage());
                        interstitialAd = null;
                        loadInterstitialAd();
					}
					@Override
					public void onAdLoaded(InterstitialAd ad) {
						interstitialAd = ad;
						Log.i("ContentValues", "onAdLoaded");
						// Attaching the callback to each loaded ad lets it clear the field when it
						// ends and, after a dismissal, start the next load.
						ad.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								interstitialAd = null;
								Log.d("TAG", "The ad was dismissed.");
								// Reloading here lets a fresh ad be ready for a later tap that
								// qualifies.
								loadInterstitialAd();
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								interstitialAd = null;
								// No reload happens on this path. The next showInterstitialAd call
								// starts one, because the field is now null.
								Log.d("TAG", "The ad failed to show.");
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								Log.d("TAG", "The ad was shown.");
							}
						});

					}
				});
	}

	/**
	 * Shows the stored ad if one is ready. Otherwise it starts a load and the current tap shows
	 * nothing, so an ad appears only on a later tap that qualifies.
	 */
	public void showInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.show(this);
		} else {
			loadInterstitialAd();
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_concepts);

		// With the check before the increment, ads show at counts 4, 8, 12 and so on. That is the
		// third routed tap and then every fourth one.
		adCounter=2;
		// The unit id has to be set before loadInterstitialAd below, because the load request
		// reads it.
		adUnitId = this.getResources().getString(R.string.interstitial_ad_unit_id);

		// The completion listener is empty, and the ad load that follows does not wait for
		// initialization to finish.
		MobileAds.initialize(this,
				new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
					}
				});

		loadInterstitialAd();
		// Expects the extras "title" and "position". getExtras() is null if the intent
		// carries no extras.
		title = getIntent().getExtras().getString("title");

		// getInt returns 0 when the key is absent, and 0 is itself a section value that the click
		// listener tests for.
		position = getIntent().getExtras().getInt("position");
		getSupportActionBar().setTitle(title);
		gridView = findViewById(R.id.gridView);
		// All three sections share the nonverabl_subtitle array, which must be at least as long as
		// each of their title arrays.
		if(position==12) {
			titles = getResources().getStringArray(R.array.long_title);
			subtitles = getResources().getStringArray(R.array.nonverabl_subtitle);
		}
		if(position==13) {
			titles = getResources().getStringArray(R.array.Eternal_title);
			subtitles = getResources().getStringArray(R.array.nonverabl_subtitle);
		}
		if(position==16) {
			titles = getResources().getStringArray(R.array.novel_title);
			subtitles = getResources().getStringArray(R.array.nonverabl_subtitle);
		}
		// Built only after titles and subtitles are chosen, because buildItems reads both.
		adapter = new GridAdapter(this, R.layout.grid_list, buildItems());
		gridView.setAdapter(adapter);


		// The tapped index picks both the title and the file name, so each section's file array
		// must be at least as long as its title array or the lookup throws.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				clickCount++;
				// Sections 12, 13 and 16 open MainActivity with a folder prefix on the numbered
				// PDF name. For example, section 13 with index 2 sends Eternal/3.pdf.
				if(ConceptActivity.this.position==12) {
					Intent intent = new Intent(ConceptActivity.this, MainActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name","long/"+numberedPdfs[position]);
					startActivity(intent);
					// The ad check runs after startActivity has been called for the new screen.
					// adCounter is increased on every tap in this branch, whether or not an ad
					// shows.
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==13) {
					Intent intent = new Intent(ConceptActivity.this, MainActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name","Eternal/"+numberedPdfs[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==16) {
					Intent intent = new Intent(ConceptActivity.this, MainActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name","novel/"+numberedPdfs[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==3) {
					Intent intent = new Intent(ConceptActivity.this, MainActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name",bianPdfs[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==5) {
					Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name","file:///android_asset/reasoning/"+ reasoningPages[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==6) {
					Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name","file:///android_asset/reasoning/" + visualReasoningPages[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==7) {
					Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name","file:///android_asset/reasoning/" + verbalReasoningPages[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==9) {
					Intent intent = new Intent(ConceptActivity.this, MainActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name", bookPdfs[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==10) {
					Intent intent = new Intent(ConceptActivity.this, MainActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name", chapterPdfs[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==12) {
					Intent intent = new Intent(ConceptActivity.this, IdeamsListview.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name", puzzleQuizFiles[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==13) {
					Intent intent = new Intent(ConceptActivity.this, IdeamsListview.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name", misQuizFiles[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==15) {
					Intent intent = new Intent(ConceptActivity.this, IdeamsListview.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name", aptitudeFiles[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				else if(ConceptActivity.this.position==0) {
					Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
					intent.putExtra("position", position);
					intent.putExtra("title", bookTitles[position]);
					intent.putExtra("file_name","file:///android_asset/hindi/"+ numberedPdfs[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}

				else if(ConceptActivity.this.position==11) {
					// Section 11 puts the AirBook folder prefix in front of the numbered PDF
					// names.
					Intent intent = new Intent(ConceptActivity.this, MainActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("title", titles[position]);
					intent.putExtra("file_name", "AirBook/"+numberedPdfs[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				
				else if(ConceptActivity.this.position==12) {
					Intent intent = new Intent(ConceptActivity.this, MainActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("title", bookTitles[position]);
					intent.putExtra("file_name", sectionPdfs[position]);
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}

				else if(ConceptActivity.this.position==10) {
					Intent intent = new Intent(ConceptActivity.this, IdeamsListview.class);
					intent.putExtra("position", position+1);
					intent.putExtra("title", bookTitles[position]);
					intent.putExtra("file_name", "questions");
					startActivity(intent);
					if(adCounter%4==0)
						showInterstitialAd();
					adCounter+=1;
				}
				
				else if(ConceptActivity.this.position==15) {
					Intent intent = new Intent(ConceptActivity.this, MainActivity.class);
					intent.putExtra("position", position);
					intent.putExtra("title", bookTitles[position]);
					intent.putExtra("file_name", notesPdfs[position]);
					startActivity(intent);
				}
				
				else if(ConceptActivity.this.position==2) {
					Intent intent = new Intent(ConceptActivity.this, Receipes.class);
					intent.putExtra("position", position);
					intent.putExtra("title", bookTitles[position]);
					startActivity(intent);
				}

				else if(ConceptActivity.this.position==4) {
					Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
					intent.putExtra("position", position);
					intent.putExtra("title", bookTitles[position]);
					intent.putExtra("file_name", "file:///android_asset/vanaspati/" + numberedPdfs[position]);
					startActivity(intent);
				}

				else if(ConceptActivity.this.position==5) {
					Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
					intent.putExtra("position", position);
					intent.putExtra("title", bookTitles[position]);
					intent.putExtra("file_name", "file:///android_asset/zulogy/" + numberedPdfs[position]);
					startActivity(intent);
				}

				else if(ConceptActivity.this.position==6) {
					Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
					intent.putExtra("position", position);
					intent.putExtra("title", bookTitles[position]);
					intent.putExtra("file_name", "file:///android_asset/krashi/" + numberedPdfs[position]);
					startActivity(intent);
				}
				else if(ConceptActivity.this.position==7) {
					Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
					intent.putExtra("position", position);
					intent.putExtra("title", bookTitles[position]);
					intent.putExtra("file_name", "file:///android_asset/oneliner300" + ".htm");
					startActivity(intent);
				}

				else if(ConceptActivity.this.position==9) {
					Intent intent = new Intent(ConceptActivity.this, IdeamsListview.class);
					intent.putExtra("position", position);
					intent.putExtra("title", bookTitles[position]);
					intent.putExtra("file_name", numberedPdfs[position]);
					startActivity(intent);
				}

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();


	}

}
