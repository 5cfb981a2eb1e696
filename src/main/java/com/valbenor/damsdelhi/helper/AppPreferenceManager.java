package com.valbenor.damsdelhi.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;
import com.valbenor.damsdelhi.pojos.QuestionObject;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.ArrayList;

/**
 * Single access point to the app's one SharedPreferences file. Strings are stored as they are;
 * objects and lists are stored as Gson JSON text under their key, and read back as null when the
 * key is absent.
 */
public class AppPreferenceManager
{
    private static final String PREFERENCES_NAME = "damsdelhi_preferences";

    private static AppPreferenceManager instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    /**
     * Not synchronized; the instance is expected to be created on the main thread. It keeps the
     * application context, so any context may be passed.
     */
    public static AppPreferenceManager getInstance(Context context)
    {
        // Created on first use. Holding the application context keeps an activity passed in from
        // being retained.
        if (instance == null) instance = new AppPreferenceManager(context.getApplicationContext());
        return instance;
    }

    private AppPreferenceManager(Context context)
    {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value)
    {
        // apply writes to disk in the background, but the new value is readable from memory at
        // once.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue)
    {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Removes one key.
     */
    public void clear(String key)
    {
        // Only this key is removed; the others stay.
        preferences.edit().remove(key).apply();
    }

    /**
     * Removes every key, so later reads return their defaults.
     */
    public void clearAll()
    {
        // Removes the session values too, so getRequestDataString then sends "" for each of them.
        preferences.edit().clear().apply();
    }

    public void saveMobileJsonArrayListObject(ArrayList<QuestionObject> list, String key)
    {
        saveString(key, gson.toJson(list));
    }

    public ArrayList<QuestionObject> getMobileJsonArrayListObject(String key)
    {
        String json = preferences.getString(key, null);
        // An absent key gives null, not an empty list, so callers must check for null.
        if (json == null) return null;
        // The TypeToken keeps the element type. A plain ArrayList class would give Gson map
        // elements instead of QuestionObject.
        return gson.fromJson(json, new TypeToken<ArrayList<QuestionObject>>() {}.getType());
    }

    public void saveMobileSolutionJsonArrayListObject(ArrayList<String> list, String key)
    {
        saveString(key, gson.toJson(list));
    }

    public ArrayList<String> getMobileSolutionJsonArrayListObject(String key)
    {
        String json = preferences.getString(key, null);
        // An absent key gives null, not an empty list.
        if (json == null) return null;
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    public void saveTestListObject(TestListResponse testListResponse, String key)
    {
        saveString(key, gson.toJson(testListResponse));
    }

    public TestListResponse getTestListObject(String key)
    {
        String json = preferences.getString(key, null);
        // An absent key gives null.
        if (json == null) return null;
        return gson.fromJson(json, TestListResponse.class);
    }

    public void saveReportTestListObject(MainReportsTestListResponse reportsTestListResponse, String key)
    {
        saveString(key, gson.toJson(reportsTestListResponse));
    }

    public MainReportsTestListResponse getReportTestListObject(String key)
    {
        String json = preferences.getString(key, null);
        // An absent key gives null.
        if (json == null) return null;
        return gson.fromJson(json, MainReportsTestListResponse.class);
    }
}
