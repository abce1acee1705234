/*
 * Demo screen that fills a checklist adapter with nine sample names, some of them repeated, and
 * shows them in a vertical list with drag-to-reorder, swipe-to-remove and pull-to-refresh. The
 * adapter reports touch events back to onItemMove and onItemSwiped, which change adapter.items and
 * then notify the adapter. The refresh layout forwards each pull to onRefresh, which stops the
 * spinner three seconds later.
 */
package com.caldeto.tc2.genericlist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checklist.CheckListAdapter;
import app.ui.touch.ItemTouchCallback;

import com.adssecurity.adsaniware.R;

import java.util.ArrayList;
import java.util.Collections;

@SuppressLint("Registered")
public class ExampleActivity  extends Activity implements MovableListAdapter.ItemTouchListener, TCSwipeDownRefresh.RefreshListener{
   public TCSwipeDownRefresh swipeRefresh;
   public CheckListAdapter adapter ;
   public TCRecyclerView recyclerView;
    @Override
    public void onItemMove(int fromPosition, int toPosition) {

            Log.e("MyActivity", "Moved item index to"+ toPosition);
            // The list is changed before notifyItemMoved so that the adapter's data already
            // matches the move it reports. For example, a move from 2 to 3 swaps "casey" and
            // "drew".
            Collections.swap(adapter.items, fromPosition, toPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onItemSwiped(int position, String direction) {

            Log.e("MyActivity", "Removed item idex" + position);
            Log.d("HelperCallBack", "left / right =" + direction);
            // Exactly one entry is removed, so the notified range starts at position and has
            // length 1.
            adapter.items.remove(position);
        adapter.notifyItemRangeRemoved(position, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        ArrayList<String> sampleData = new ArrayList<>();

        sampleData.add("alex");
        sampleData.add("blake");
        sampleData.add("casey");
        sampleData.add("drew");
        sampleData.add("emery");
        sampleData.add("finley");
        sampleData.add("alex");
        sampleData.add("blake");
        sampleData.add("casey");

        recyclerView = (TCRecyclerView) findViewById(R.id.my_recycler_view);

        swipeRefresh = (TCSwipeDownRefresh)findViewById(R.id.swiperefresh);
        // The layout is registered below as its own listener and forwards each pull to this field.
        // Without this assignment, pulling shows the spinner but onRefresh here is never called.
        swipeRefresh.refreshListener = this;

        // Setup refresh listener
        swipeRefresh.setOnRefreshListener(swipeRefresh);
        // Configure the refreshing colors
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_green_light);
        swipeRefresh.setEnabled(true);

        adapter = new CheckListAdapter(sampleData);
        adapter.listener = this;

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // This call replaces recyclerView.wrappedAdapter with a new callback, so the callback is
        // read and its flags are set only after it.
        recyclerView.attachItemTouchHelper(adapter, recyclerView);
        ItemTouchCallback callback = recyclerView.wrappedAdapter;
        callback.longPressDragEnabled = true;
        callback.swipeEnabled = true;

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {

        Log.d("MainActivity", "NotifyRefresh called");
        // A Handler built with no arguments posts to the looper of the thread that creates it,
        // here the UI thread. update runs 3000 ms after the pull.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                update();
            }
        }, 3000);
    }

    /**
     * Runs on the UI thread through the delayed Handler. It shows a toast and then hides the
     * refresh spinner.
     */
    private void update() {
        Toast.makeText(this, "Update()", Toast.LENGTH_LONG).show();
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setRefreshing(false);
    }
}
