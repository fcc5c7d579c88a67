/*
 * Reads the bundled JSON array of videos once the view exists and lists their titles in array
 * order. A tap passes every field named in EXTRAS as a string extra to VideoPlayerActivity, so
 * positions must match the array.
 */
package com.pelvefen.ricerecipes.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelvefen.ricerecipes.R;
import com.pelvefen.ricerecipes.ui.activities.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the bundled videos (res/raw/videos.json); a tap plays one.
 */
public class VideoListFragment extends ListFragment {
  /**
   * The keys copied from a video object into the player's intent under the same names.
   */
  private static final String[] EXTRAS = {"title", "id", "desc", "channel", "channelId", "thumb"};
  private JSONArray videos;

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Scanner scanner = new Scanner(getResources().openRawResource(R.raw.videos), "UTF-8");
    List<String> titles = new ArrayList<>();
    try {
      // The \A delimiter makes next() return the whole stream as one token, so the full file is
      // parsed at once.
      videos = new JSONArray(scanner.useDelimiter("\\A").next());
      for (int i = 0; i < videos.length(); i++) {
        titles.add(videos.getJSONObject(i).getString("title"));
      }
    } catch (JSONException e) {
      // A malformed file stops the screen with the parse error attached, instead of showing a
      // partial list.
      throw new IllegalStateException("res/raw/videos.json is not a list of videos", e);
    } finally {
      // Closing the Scanner also closes the raw resource stream.
      scanner.close();
    }
    setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
  }

  @Override public void onListItemClick(ListView list, View view, int position, long id) {
    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
    // The row position indexes videos, because titles were added in array order.
    JSONObject video = videos.optJSONObject(position);
    for (String extra : EXTRAS) {
      // optString passes its default for a missing key instead of throwing.
      intent.putExtra(extra, video.optString(extra));
    }
    startActivity(intent);
  }
}
