/*
 * Fetches the full news list when the screen opens and shows it in a ListView, or shows an
 * empty-state layout instead. The request body is the fixed JSON {"mode":"all"}, wrapped by
 * getRequestDataString under "getNewsList". getNewsDetails checks connectivity, shows a progress
 * dialog and enqueues the call asynchronously. When offline, it opens NoInternetActivity for a
 * result. A RESULT_OK return repeats the same request, and any other result closes this screen.
 * While resumed, a false connectivity event on EventBus also opens NoInternetActivity.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.adapters.NewsAdapter;
import com.valbenor.damsdelhi.helper.JToast;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.NewsResponse;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class NewsActivity extends BaseActivity
{
	@Bind(R.id.news_list_view)
	ListView news_list_view;

	@Bind(R.id.ll_no_news)
	LinearLayout ll_no_news;

	/**
	 * Holds the data list from the last success response. It is handed directly to NewsAdapter,
	 * not copied.
	 */
	ArrayList<NewsResponse.NewsDetail> newsdetails;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// All setup shares one try, so a failure before the request is built means no news is
		// fetched.
		try
		{
			super.onCreate(savedInstanceState);
	    	setContentView(R.layout.activity_news);
	    	ButterKnife.bind(this);
	    	Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
			setSupportActionBar(toolbar);
			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {
				// The up arrow is enabled here, which is what makes the home item handled in
				// onOptionsItemSelected appear.
				actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
				actionBar.setDisplayHomeAsUpEnabled(true);
				actionBar.setTitle("News");
			}

			String postString = "{\"mode\":\"all\"}";
			String postDataStr = Utils.getRequestDataString(context, "TEMbl", "getNewsList", postString);
			getNewsDetails(postDataStr);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	private void getNewsDetails(String postDataStr)
	{
		// When offline no request is sent. The follow-up arrives through onActivityResult with
		// REQUEST_NO_INTERNET.
		if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        } else {
            try {
                showProgressDialog();
                ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getNews(postDataStr).enqueue(new Callback<NewsResponse>() {
                    @Override
                    public void onResponse(Response<NewsResponse> response, Retrofit retrofitInstance) {
                        // The dialog is dismissed first so that it closes whatever the body
                        // contains.
                        dismissProgressDialog();
                        try {
                            NewsResponse newsResponse = response.body();
							if (newsResponse != null) {
								// result is trimmed and compared without case. An unrecognised
								// value changes nothing on screen.
								if (newsResponse.getResult().trim().equalsIgnoreCase("no_record")) {
									String msg = newsResponse.getNo_record().getMsg().trim();
									JToast.makeText(context, msg, Toast.LENGTH_SHORT).show();

								} else if (newsResponse.getResult().trim().equalsIgnoreCase("error")) {
									String msg = newsResponse.getError().getMsg().trim();
									JToast.makeText(context, msg, Toast.LENGTH_SHORT).show();

								} else if (newsResponse.getResult().trim().equalsIgnoreCase("success")) 
								{

									newsdetails = newsResponse.getData();
									// A null list and an empty list are treated alike. For
									// example, a data array of [] has size 0, reaches the last
									// branch, hides the list and shows ll_no_news.
									if (newsdetails == null)
	              	        		{
	              	        			ll_no_news.setVisibility(View.VISIBLE);
	              	        			news_list_view.setVisibility(View.GONE);
	              	        		} else if (newsdetails.size() > 0) {
	              	        			ll_no_news.setVisibility(View.GONE);
	              	        			news_list_view.setVisibility(View.VISIBLE);
	              	        			// A new adapter is set on each success, replacing any
	              	        			// previous one.
	              	        			NewsAdapter newsAdapter = new NewsAdapter(context, newsdetails);
	              	        			news_list_view.setAdapter(newsAdapter);
	              	        		} else {
	              	        			ll_no_news.setVisibility(View.VISIBLE);
	              	        			news_list_view.setVisibility(View.GONE);
	              	        		}

								}
							} else {
                            	// A null body gets the generic connection alert.
                            	Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        t.printStackTrace();
                        dismissProgressDialog();
                        // Only a timeout or an unknown host opens NoInternetActivity; other
                        // failures show a message.
                        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
                        } else {
                            Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}

	@Override
    public void onPause() {
        super.onPause();
        // Pairs with registration in onResume, so events reach the activity only while it is in
        // the foreground.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        // Only a false event acts; true is ignored.
        if (!isConnectedToInternet) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
    }

	 @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Returning from NoInternetActivity with RESULT_OK rebuilds the same request and fetches
      // again. Other request codes are ignored.
      if (resultCode == RESULT_OK) {
          switch (requestCode) {
              case Constants.REQUEST_NO_INTERNET:
                  String postString = "{\"mode\":\"all\"}";
		          String postDataStr = Utils.getRequestDataString(context, "TEMbl", "getNewsList", postString);
		          getNewsDetails(postDataStr);
                  break;
          }
      } else {
          // Any other result for REQUEST_NO_INTERNET, such as backing out of that screen, closes
          // NewsActivity.
          switch (requestCode) {
              case Constants.REQUEST_NO_INTERNET:
                  finish();
                  break;
          }
      }
  }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == android.R.id.home) {
			// Tapping the up arrow behaves like the back button.
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}
}
