/*
 * Drives a screen with a navigation drawer of eight entries, a grid of tiles, a banner slider and
 * a video thumbnail. Drawer entries open other screens, rate the app or log out, and the tiles
 * open six of those same screens. Startup runs a chain of network calls: the banner reply fills
 * the slider and reveals the hidden dashboard, and then device details are sent. That second reply
 * sets the helpline text, replaces ACCESS_TOKEN and may force a logout. When the intent carries a
 * finished test, a dialog can request that test's completion data and open a report list built
 * from its flags. Lost connectivity at any step opens the no-internet screen, whose result either
 * retries the banners or finishes this screen.
 */
package com.valbenor.damsdelhi.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.adapters.Drawer_ExpandableListAdapter;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.helper.JToast;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.BannersResponse;
import com.valbenor.damsdelhi.pojos.DeviceInfoResponse;
import com.valbenor.damsdelhi.pojos.ReportListObject;
import com.valbenor.damsdelhi.pojos.TestListResponse;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import ss.com.bannerslider.banners.Banner;
import ss.com.bannerslider.banners.RemoteBanner;
import ss.com.bannerslider.events.OnBannerClickListener;
import ss.com.bannerslider.views.BannerSlider;

public class MyTest extends BaseActivity
{
	/**
	 * Filled by the view binder during ButterKnife.bind in onCreate, so these fields must stay
	 * non-private. They are null before that call and after unbind.
	 */
	@Bind(R.id.txt_mytest)
	TextView txt_mytest;
	@Bind(R.id.txt_reports)
	TextView txt_reports;
	@Bind(R.id.txt_profile)
	TextView txt_profile;
	@Bind(R.id.txt_news)
	TextView txt_news;
	@Bind(R.id.txt_notification)
	TextView txt_notification;
	@Bind(R.id.txt_bookmark)
	TextView txt_bookmark;

	@Bind(R.id.youtubeThumbImg)
	ImageView youtubeThumbImg;

	/**
	 * Found by hand in onCreate; expListView must be assigned before prepareListData sets its
	 * adapter.
	 */
	ExpandableListView expListView;
	RelativeLayout dashboard_rl;

	/**
	 * Views in the drawer header, refreshed from preferences in both onCreate and onResume.
	 */
	ImageView circleView;
	TextView name, course, helpemailvalue, helpcontactvalue;
	/**
	 * Set by the first back press and reset by a delayed task two seconds later; a second press
	 * inside that window exits.
	 */
	boolean doubleBackToExitPressedOnce = false;

	/**
	 * Drawer titles and icons are kept in matching order, so index i of both lists feeds row i,
	 * and the group click switch in onCreate relies on the same order.
	 */
	List<String> listDataHeader;
	List<Integer> listimageHeader;

	Drawer_ExpandableListAdapter drawer_expandableListAdapter;

	/**
	 * Local test store; at logout its tests are deleted by STUDENT_ID before preferences are
	 * wiped.
	 */
	private DBHelper mydb;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The whole setup runs in one try, so an exception here, such as a missing view, is only
		// printed and the remaining setup is skipped.
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_my_test);
			// Binding must follow setContentView, because the binder requires each bound view to
			// exist in the inflated layout.
			ButterKnife.bind(this);
			mydb = new DBHelper(this);

			Utils.setRobotoRegularFont(context, txt_mytest);
			Utils.setRobotoRegularFont(context, txt_reports);
			Utils.setRobotoRegularFont(context, txt_profile);
			Utils.setRobotoRegularFont(context, txt_news);
			Utils.setRobotoRegularFont(context, txt_notification);
			Utils.setRobotoRegularFont(context, txt_bookmark);

			NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
			// The profile views sit in the drawer's first header view rather than in the activity
			// layout, so they are looked up through header.
			View header = navigationView.getHeaderView(0);
			circleView = (ImageView) header.findViewById(R.id.circleView);
			name = (TextView) header.findViewById(R.id.student_name);
			course = (TextView) header.findViewById(R.id.course_name);

			Utils.setRobotoBoldFont(context, name);
			Utils.setRobotoBoldFont(context, course);

			String imageURL = AppPreferenceManager.getInstance(context).getString("PHOTO", "");
			// An empty value or the text 0 or null, in any case, means there is no photo, so the
			// bundled placeholder loads instead; for example a stored NULL shows the placeholder.
			if (!TextUtils.isEmpty(imageURL) && !imageURL.equalsIgnoreCase("0") && !imageURL.equalsIgnoreCase("") && !imageURL.equalsIgnoreCase("null") && imageURL != null)
			{
				Picasso.with(context).load(imageURL).into(circleView);
			}
			else
			{
				Picasso.with(context).load(R.mipmap.profile).into(circleView);
			}

			name.setText(AppPreferenceManager.getInstance(context).getString("STUDENT_NAME", ""));
			course.setText(AppPreferenceManager.getInstance(context).getString("COURSE_NAME", ""));

			Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
			setSupportActionBar(toolbar);

			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null)
			{
				actionBar.setTitle("DAMS TEST SERIES");
			}

			final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
			helpemailvalue = (TextView) findViewById(R.id.helpemailvalue);
			helpcontactvalue = (TextView) findViewById(R.id.helpcontactvalue);

			Utils.setRobotoLightFont(context, helpemailvalue);
			Utils.setRobotoLightFont(context, helpcontactvalue);

			// Group indices follow prepareListData order: 0 My Test, 1 Reports, 2 Profile, 3 News,
			// 4 Notification, 5 Bookmark, 6 Rate Us, 7 Logout. Any other index does nothing.
			expListView = (ExpandableListView) findViewById(R.id.navigationmenu);
			expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
			{

				@Override
				public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
				{
					// Each branch closes the drawer before acting, so it is closed when the user
					// comes back to this screen.
					if (groupPosition == 0)
					{
						drawer.closeDrawer(GravityCompat.START);
						gotoActivity(TestListActivity.class);
					}
					else if (groupPosition == 1)
					{
						drawer.closeDrawer(GravityCompat.START);
						gotoActivity(ReportsMainActivity.class);
					}
					else if (groupPosition == 2)
					{
						drawer.closeDrawer(GravityCompat.START);
						gotoActivity(ProfileActivity.class);
					}
					else if (groupPosition == 3)
					{
						drawer.closeDrawer(GravityCompat.START);
						gotoActivity(NewsActivity.class);
					}
					else if (groupPosition == 4)
					{
						drawer.closeDrawer(GravityCompat.START);
						gotoActivity(Notification.class);
					}
					else if (groupPosition == 5)
					{
						drawer.closeDrawer(GravityCompat.START);
						gotoActivity(BookMarkActivity_New.class);
					}
					else if (groupPosition == 6)
					{
						drawer.closeDrawer(GravityCompat.START);
						gotoPlayStoreForRate();
					}
					else if (groupPosition == 7)
					{
						drawer.closeDrawer(GravityCompat.START);
						userlogout();
					}
					// Returning false leaves the click unconsumed, so the list still applies its
					// default group handling.
					return false;
				}
			});

			// The toggle links the toolbar's drawer icon to drawer, and syncState matches the icon
			// to the drawer's current open or closed state.
			ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
			drawer.setDrawerListener(toggle);
			toggle.syncState();

			// The dashboard stays hidden until the banner reply arrives;
			// setDashboardUtilsResponseViews makes it visible.
			dashboard_rl = (RelativeLayout) findViewById(R.id.dashboard_rl);
			dashboard_rl.setVisibility(View.GONE);

			// prepareListData depends on expListView assigned above, and getBannersService starts
			// the banner and device-info chain.
			prepareListData();
			getBannersService();

			// Non-null only if the starter put a serializable TestDetailObject under this key;
			// without it no dialog is shown.
			final TestListResponse.TestDetailObject CompletedTestObj = (TestListResponse.TestDetailObject) getIntent().getSerializableExtra("CompletedTestObj");

			if (CompletedTestObj != null)
			{
				// SHOW_REPORT 0 gives a notice with only an OK button. Any other value offers View
				// Reports, which fetches completion data for this test id. Neither dialog can be
				// cancelled by back or by an outside tap.
				if (CompletedTestObj.getSHOW_REPORT().trim().equalsIgnoreCase("0"))
				{
					String message = CompletedTestObj.getTEST_NAME().trim() + " submitted successfully. Reports are not published by admin";

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
					alertDialogBuilder.setTitle("DAMS TEST SERIES");
					alertDialogBuilder.setMessage(message);
					alertDialogBuilder.setCancelable(false);
					alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id)
						{
							dialog.dismiss();
						}
					});

					alertDialogBuilder.show();
				}
				else
				{
					String message = CompletedTestObj.getTEST_NAME().trim() + " submitted successfully.";

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
					alertDialogBuilder.setTitle("DAMS TEST SERIES");
					alertDialogBuilder.setMessage(message);
					alertDialogBuilder.setCancelable(false);
					alertDialogBuilder.setPositiveButton("View Reports", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id)
						{
							gotoviewreports(CompletedTestObj.getTEST_ID().trim());
						}
					});
					alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id)
						{
							dialog.dismiss();
						}
					});

					alertDialogBuilder.show();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Wraps the test id in a one-key JSON object by concatenation, so id 42 becomes
	 * {"testId":"42"}. This is passed to Utils.getRequestDataString with the getTestCompletedData
	 * action, and the result is sent.
	 */
	private void gotoviewreports(String testID)
	{
		String parameter = "{\"testId\":\"" + testID + "\"}";
		String postDataStr = Utils.getRequestDataString(MyTest.this, "TEMbl", "getTestCompletedData", parameter);
		callgetTestCompletedData(postDataStr);
	}

	/**
	 * Sends data only when a network is available; otherwise it opens the no-internet screen for a
	 * result. The progress dialog shown before enqueue is dismissed first in both callbacks.
	 */
	private void callgetTestCompletedData(String data)
	{
		if (!Utils.networkAvailable(context))
		{
			gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
		}
		else
		{
			try
			{
				showProgressDialog();

				ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getTestCompletedData(data).enqueue(new Callback<TestListResponse>()
				{
					@Override
					public void onResponse(Response<TestListResponse> response, Retrofit retrofitInstance)
					{
						dismissProgressDialog();

						try
						{
							TestListResponse testListResponse = response.body();

							if (testListResponse != null)
							{
								// The result field picks the branch. no_record and error show the
								// server's message as a toast, success opens the reports, and any
								// other value shows a generic alert.
								if (testListResponse.getResult().trim().equalsIgnoreCase("no_record"))
								{
									String msg = testListResponse.getNo_record().getMsg().trim();

									JToast.makeText(context, msg, Toast.LENGTH_SHORT).show();

								}
								else if (testListResponse.getResult().trim().equalsIgnoreCase("error"))
								{
									String msg = testListResponse.getError().getMsg().trim();

									JToast.makeText(context, msg, Toast.LENGTH_SHORT).show();
								}
								else if (testListResponse.getResult().trim().equalsIgnoreCase("success"))
								{
									// The token in the reply replaces the stored ACCESS_TOKEN
									// before the report list opens.
									AppPreferenceManager.getInstance(context).saveString("ACCESS_TOKEN", testListResponse.getACCESS_TOKEN().trim());

									// Only the first data entry is read. Generation values 0 and 1
									// both call reportslist with its SHOW_SELECTED_REPORT, and the
									// rank test leads to the same call either way. Any other
									// generation value opens nothing.
									if (testListResponse.getData().get(0).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("0"))
									{
										if (testListResponse.getData().get(0).getRANK().trim().equalsIgnoreCase("0"))
										{
											String SHOW_SELECTED_REPORT = testListResponse.getData().get(0).getSHOW_SELECTED_REPORT().trim();
											reportslist(SHOW_SELECTED_REPORT, testListResponse.getData().get(0));
										}
										else
										{
											String SHOW_SELECTED_REPORT = testListResponse.getData().get(0).getSHOW_SELECTED_REPORT().trim();
											reportslist(SHOW_SELECTED_REPORT, testListResponse.getData().get(0));
										}
									}
									else if (testListResponse.getData().get(0).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("1"))
									{
										String SHOW_SELECTED_REPORT = testListResponse.getData().get(0).getSHOW_SELECTED_REPORT().trim();
										reportslist(SHOW_SELECTED_REPORT, testListResponse.getData().get(0));
									}
								}
								else
								{
									Utils.showAlertDialog(context, "Something went wrong. Please try again.");
								}
							}
							else
							{
								// A null body gets the same alert as a transport failure.
								Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Throwable t)
					{
						t.printStackTrace();
						dismissProgressDialog();
						// Timeouts and unresolved hosts are treated as lost connectivity and open
						// the no-internet screen; other failures only show an alert.
						if (t instanceof SocketTimeoutException || t instanceof UnknownHostException)
						{
							gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
						}
						else
						{
							Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
						}
					}
				});
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Turns the '#'-separated flag string into report entries with fixed ids. The string needs at
	 * least seven fields, or indexing arr throws. For example, 1#0#1#0#1#0#1 with a video count of
	 * 02 gives Score Card (1), Question Report (3), Compare Report (5), Subject / Topic Report (7)
	 * and Solution Video (8).
	 */
	public void reportslist(String SHOW_SELECTED_REPORT, TestListResponse.TestDetailObject testDetailObject)
	{
		ArrayList<ReportListObject> reportslist = new ArrayList<ReportListObject>();

		// Flags separated by '#'; positions 1 and 5 are read but not offered
		String[] arr = SHOW_SELECTED_REPORT.split("#", -1);
		// The -1 limit in split keeps trailing empty fields, so 1###### still yields seven
		// entries. A field turns its report on only when it is exactly 1 after trimming.
		String scorecard = arr[0].trim();
		arr[1].trim();
		String questionreport = arr[2].trim();
		String solutionreport = arr[3].trim();
		String comparionreport = arr[4].trim();
		arr[5].trim();
		String topicreport = arr[6].trim();
		// If the video count is null, the check below throws. A count of one or more adds the
		// video entry.
		String testvideocount = testDetailObject.getTEST_VIDEO_COUNT();

		if (scorecard.equalsIgnoreCase("1"))
		{
			ReportListObject reportListObject = new ReportListObject();
			reportListObject.setReportName("View Score Card");
			reportListObject.setReportID("1");
			reportslist.add(reportListObject);
		}
		if (questionreport.equalsIgnoreCase("1"))
		{
			ReportListObject reportListObject = new ReportListObject();
			reportListObject.setReportName("View Question Report");
			reportListObject.setReportID("3");
			reportslist.add(reportListObject);
		}
		if (solutionreport.equalsIgnoreCase("1"))
		{
			ReportListObject reportListObject = new ReportListObject();
			reportListObject.setReportName("View Solution Report");
			reportListObject.setReportID("4");
			reportslist.add(reportListObject);
		}
		if (comparionreport.equalsIgnoreCase("1"))
		{
			ReportListObject reportListObject = new ReportListObject();
			reportListObject.setReportName("View Compare Report");
			reportListObject.setReportID("5");
			reportslist.add(reportListObject);
		}
		if (topicreport.equalsIgnoreCase("1"))
		{
			ReportListObject reportListObject = new ReportListObject();
			reportListObject.setReportName("View Subject / Topic Report");
			reportListObject.setReportID("7");
			reportslist.add(reportListObject);
		}
		// The pattern needs a positive whole number with optional leading zeros: 3 and 003 match,
		// while 0, 000 and an empty string do not.
		if (testvideocount.trim().matches("0*[1-9]\\d*"))
		{
			ReportListObject reportListObject = new ReportListObject();
			reportListObject.setReportName("View Solution Video");
			reportListObject.setReportID("8");
			reportslist.add(reportListObject);
		}

		// The test object and the list are passed separately: the object as a direct extra, and
		// the list inside a Bundle stored under BUNDLE with the key reportslist.
		Intent intent = new Intent(context, ReportsListActivity.class);
		intent.putExtra("CompletedTestObj", testDetailObject);

		Bundle args = new Bundle();
		args.putSerializable("reportslist", reportslist);
		intent.putExtra("BUNDLE", args);

		context.startActivity(intent);
	}

	/**
	 * Requests banners with an empty JSON object as the parameter. It is also rerun from
	 * onActivityResult after a successful return from the no-internet screen.
	 */
	private void getBannersService()
	{
		String parameter = "{}";
		String postDataStr = Utils.getRequestDataString(context, "TEMbl", "getBanners", parameter);

		getDashBoardUtilsdata(postDataStr);
	}

	/**
	 * Uses the same network gate and progress handling as the completion-data call, but any
	 * non-null body goes straight to setDashboardUtilsResponseViews without a result field check.
	 */
	private void getDashBoardUtilsdata(String data)
	{
		if (!Utils.networkAvailable(context))
		{
			gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
		}
		else
		{
			try
			{
				showProgressDialog();

				ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getBannerslist(data).enqueue(new Callback<BannersResponse>()
				{
					@Override
					public void onResponse(Response<BannersResponse> response, Retrofit retrofitInstance)
					{
						dismissProgressDialog();

						try
						{
							BannersResponse bannersResponse = response.body();

							if (bannersResponse != null)
							{
								setDashboardUtilsResponseViews(bannersResponse);
							}
							else
							{
								Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Throwable t)
					{
						t.printStackTrace();
						dismissProgressDialog();

						if (t instanceof SocketTimeoutException || t instanceof UnknownHostException)
						{
							gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
						}
						else
						{
							Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
						}
					}
				});
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds one RemoteBanner per data entry in data order, so a slider click position indexes the
	 * same entry in bannersResponse.
	 */
	private void setDashboardUtilsResponseViews(final BannersResponse bannersResponse)
	{
		BannerSlider bannerSlider = (BannerSlider) findViewById(R.id.banner_slider1);
		List<Banner> banners = new ArrayList<>();
		for (int i = 0; i < bannersResponse.getData().size(); i++)
		{
			banners.add(new RemoteBanner(bannersResponse.getData().get(i).getBANNER_PATH().trim()));
		}
		bannerSlider.setBanners(banners);

		bannerSlider.setOnBannerClickListener(new OnBannerClickListener()
		{
			@Override
			public void onClick(int position)
			{
				BannersResponse.BannerData bannerData = bannersResponse.getData().get(position);
				// Entries without a click URL ignore taps; any other entry opens its URL with
				// ACTION_VIEW.
				if (bannerData.getBANNER_CLICK_URL() != null)
				{
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerData.getBANNER_CLICK_URL()));
					startActivity(browserIntent);
				}
			}
		});

		dashboard_rl.setVisibility(View.VISIBLE);

		String youtubeThumbImgURL = AppPreferenceManager.getInstance(context).getString("youtubeThumbImg", "");
		// With no stored thumbnail URL the image stays as laid out, but tapping it still opens the
		// player screen.
		if (!TextUtils.isEmpty(youtubeThumbImgURL))
		{
			Picasso.with(context).load(youtubeThumbImgURL).into(youtubeThumbImg);
		}
		youtubeThumbImg.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(context, YoutubeVideoPlayerActivity.class);
				startActivity(intent);
			}
		});

		// Device info is sent only after the banners load, so a banner failure skips it for this
		// start.
		callinsertStudentDeviceInfo();
	}

	/**
	 * Collects the app version name, a device description and the Firebase token into a JSON
	 * parameter. If the package lookup fails, appVersion is sent as an empty string.
	 */
	private void callinsertStudentDeviceInfo()
	{
		String versionName = "";
		int versionCode = -1;
		try
		{
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = packageInfo.versionName;
			versionCode = packageInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		// The fields are joined with '#'; for example manufacturer X, model Y and release 12
		// become X#Y#12.
		String deviceInfo = Build.MANUFACTURER + "#" + Build.MODEL + "#" + Build.VERSION.RELEASE;
		String refreshedToken = FirebaseInstanceId.getInstance().getToken();

		// Built by string concatenation with platform fixed to A, so a null token is written as
		// the text null.
		String parameter = "{\"studentId\":\"" + AppPreferenceManager.getInstance(context).getString("STUDENT_ID", "") + "\",\"platform\":\"A\",\"regId\":\"" + refreshedToken + "\",\"appVersion\":\"" + versionName + "\",\"deviceInfo\":\"" + deviceInfo + "\"}";

		String postDataStr = Utils.getRequestDataString(context, "TEMbl", "insertStudentDeviceInfo", parameter);
		insertStudentDeviceInfo(postDataStr);
	}

	/**
	 * No progress dialog is shown for this call. A successful reply updates the drawer's help text
	 * and can force a logout.
	 */
	private void insertStudentDeviceInfo(String data)
	{
		if (!Utils.networkAvailable(context))
		{
			gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
		}
		else
		{
			try
			{
				ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).insertStudentDeviceInfo(data).enqueue(new Callback<DeviceInfoResponse>()
				{
					@Override
					public void onResponse(Response<DeviceInfoResponse> response, Retrofit retrofitInstance)
					{
						try
						{
							DeviceInfoResponse deviceInfoResponse = response.body();

							if (deviceInfoResponse != null)
							{
								// Only a success result is acted on; other result values change
								// nothing.
								if (deviceInfoResponse.getResult().trim().equalsIgnoreCase("success"))
								{
									AppPreferenceManager.getInstance(context).saveString("ACCESS_TOKEN", deviceInfoResponse.getACCESS_TOKEN().trim());

									helpemailvalue.setText(deviceInfoResponse.getData().getHelpEmail().trim());
									helpcontactvalue.setText(deviceInfoResponse.getData().getHelplineNo().trim());

									// FORCE_LOGOUT 1 shows a dialog that can be closed only
									// through its Okay button, and that button logs the student
									// out.
									if (deviceInfoResponse.getData().getFORCE_LOGOUT().equalsIgnoreCase("1"))
									{
										AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
										alertDialogBuilder.setMessage(deviceInfoResponse.getData().getFORCE_LOGOUT_MSG());
										alertDialogBuilder.setCancelable(false);
										alertDialogBuilder.setPositiveButton("Okay", new DialogInterface.OnClickListener()
										{
											public void onClick(DialogInterface dialog, int id)
											{
												// The student's stored tests are deleted while
												// STUDENT_ID is still stored, then the prefs are
												// cleared. userlogout does the same.
												mydb.deleteAllTestsbyEmail(AppPreferenceManager.getInstance(context).getString("STUDENT_ID", ""));
												AppPreferenceManager.getInstance(context).clearAll();
												Intent i = new Intent(MyTest.this, SplashActivity.class);
												// NEW_TASK together with CLEAR_TASK empties the back
												// stack, so pressing back on the splash screen
												// cannot return here.
												i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
												startActivity(i);
												dialog.dismiss();
											}
										});

										alertDialogBuilder.show();
									}

								}
							}
							else
							{
								Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Throwable t)
					{
						t.printStackTrace();
						dismissProgressDialog();
						if (t instanceof SocketTimeoutException || t instanceof UnknownHostException)
						{
							gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
						}
						else
						{
							Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
						}
					}
				});
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Called once from onCreate after expListView is found. It replaces both lists and sets a new
	 * adapter built from them.
	 */
	private void prepareListData()
	{
		listDataHeader = new ArrayList<String>();
		listimageHeader = new ArrayList<Integer>();

		listDataHeader.add("My Test");
		listDataHeader.add("Reports");
		listDataHeader.add("Profile");
		listDataHeader.add("News");
		listDataHeader.add("Notification");
		listDataHeader.add("Bookmark");
		listDataHeader.add("Rate Us");
		listDataHeader.add("Logout");

		listimageHeader.add(R.mipmap.mytest_icon);
		listimageHeader.add(R.mipmap.reports_icon);
		listimageHeader.add(R.mipmap.profile_icon);
		listimageHeader.add(R.mipmap.news_icon);
		listimageHeader.add(R.mipmap.notification_icon);
		listimageHeader.add(R.mipmap.bookmark_icon);
		listimageHeader.add(R.mipmap.rate_us_icon);
		listimageHeader.add(R.mipmap.logout_icon);

		drawer_expandableListAdapter = new Drawer_ExpandableListAdapter(context, listDataHeader, listimageHeader);
		expListView.setAdapter(drawer_expandableListAdapter);
	}

	@Override
	public void onBackPressed()
	{
		// A second press within the window passes to the inherited back handling.
		if (doubleBackToExitPressedOnce)
		{
			super.onBackPressed();
			return;
		}

		doubleBackToExitPressedOnce = true;
		Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_SHORT).show();

		// Resets after 2000 ms. For example, presses at 0 s and 1.5 s exit, while presses at 0 s
		// and 2.5 s show the toast twice.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				doubleBackToExitPressedOnce = false;
			}
		}, 2000);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning false means no options menu is shown.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		item.getItemId();

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Registered here and unregistered in onPause. The pair must stay balanced, because
		// EventBus throws when a subscriber that is already registered registers again.
		EventBus.getDefault().register(this);

		if (!Utils.networkAvailable(context))
		{
			gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
		}
		else
		{
			// Re-reads the photo, name and course on every resume, so values changed in
			// preferences while away are shown.
			String imageURL = AppPreferenceManager.getInstance(context).getString("PHOTO", "");
			if (!TextUtils.isEmpty(imageURL) && !imageURL.equalsIgnoreCase("0") && !imageURL.equalsIgnoreCase("") && !imageURL.equalsIgnoreCase("null") && imageURL != null)
			{
				Picasso.with(context).load(imageURL).into(circleView);
			}
			else
			{
				Picasso.with(context).load(R.mipmap.profile).into(circleView);
			}

			name.setText(AppPreferenceManager.getInstance(context).getString("STUDENT_NAME", ""));
			course.setText(AppPreferenceManager.getInstance(context).getString("COURSE_NAME", ""));
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(Boolean isConnectedToInternet)
	{
		// Only a false event acts; a true event is ignored.
		if (!isConnectedToInternet)
		{
			gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// 1501: returning from the no-internet screen
		if (resultCode == RESULT_OK)
		{
			// RESULT_OK from the no-internet screen restarts the banner chain from the beginning.
			switch (requestCode)
			{
				case Constants.REQUEST_NO_INTERNET:
					getBannersService();
					break;
			}
		}
		else
		{
			// Any other result code from that screen closes this one; other request codes are
			// ignored.
			if (requestCode == Constants.REQUEST_NO_INTERNET)
			{
				finish();
			}
		}
	}

	/**
	 * These tiles are wired through the view binder and open the same screens as drawer groups 0
	 * to 5.
	 */
	@OnClick(R.id.ll_profile)
	public void ll_profile_click()
	{
		gotoActivity(ProfileActivity.class);
	}

	@OnClick(R.id.ll_news)
	public void ll_news_click()
	{
		gotoActivity(NewsActivity.class);
	}

	@OnClick(R.id.ll_notification)
	public void ll_notification_click()
	{
		gotoActivity(Notification.class);
	}

	@OnClick(R.id.ll_bookmark)
	public void ll_bookmark_click()
	{
		gotoActivity(BookMarkActivity_New.class);
	}

	@OnClick(R.id.ll_mytest)
	public void ll_mytest_click()
	{
		gotoActivity(TestListActivity.class);
	}

	@OnClick(R.id.ll_reports)
	public void ll_reports_click()
	{
		gotoActivity(ReportsMainActivity.class);
	}

	private void gotoPlayStoreForRate()
	{
		// Tries the market: scheme first. If no app handles it, ActivityNotFoundException falls
		// back to the web store page for the same package.
		final String appPackageName = getPackageName();
		try
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		}
		catch (ActivityNotFoundException anfe)
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}

	private void userlogout()
	{
		// Asks for confirmation first, and No closes the dialog with nothing cleared. Yes deletes
		// the stored tests by STUDENT_ID and then clears preferences, in the same order as a
		// forced logout.
		new AlertDialog.Builder(this).setTitle("Logout").setMessage("Do you really want to log out?").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int whichButton)
			{
				mydb.deleteAllTestsbyEmail(AppPreferenceManager.getInstance(context).getString("STUDENT_ID", ""));
				AppPreferenceManager.getInstance(context).clearAll();


				// Uses the same flags as the forced logout, so this screen and the rest of the
				// stack are removed.
				Intent i = new Intent(MyTest.this, SplashActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
			}
		}).setNegativeButton(android.R.string.no, null).show();
	}
}
