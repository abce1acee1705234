/*
 * RecyclerView adapter over a copy of a string list. Position 0 is always a header row and every
 * other position is a check row showing its string. getItemViewType maps each position to a type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sets text only on check
 * rows. CheckItemHolder implements ItemTouchViewHolder, turning its row light grey while it is
 * selected and clearing the colour afterwards.
 */
package app.checklist;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import app.ui.touch.ItemTouchViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CheckListAdapter extends MovableListAdapter {

  public CheckListAdapter(List<String> items) {
    // Copying means later changes to the caller's list do not reach the adapter. An empty list
    // gives zero rows and no header.
    this.items = new ArrayList<>(items);
  }

  @Override

  public int getItemCount() {
    return items.size();
  }

  // 0 is the header row, 1 is a check item row
  @Override
  public int getItemViewType(int position) {
    // Example: three strings give a header at 0 and check rows showing the strings at 1 and 2; the
    // string at index 0 is never shown.
    final boolean isView = position == 0;
    return isView ? 0 : 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof CheckItemHolder) {
      // The cast assumes every item is a String.
      String str = (String)items.get(position);
      ((CheckItemHolder) holder).title.setText(str);
    } else if (holder instanceof HeaderHolder) {
      Log.d("a", "holder instanceof ViewHeader");
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    switch (viewType){
      case 1:
      {
        final View itemView = l_2.e(parent, R.layout.list_item_check, parent, false);
        holder = new CheckItemHolder(itemView);
        break;
      }
      case 0:
      {
        final View itemView = l_2.e(parent, R.layout.list_header, parent, false);
        holder = new HeaderHolder(itemView);
        break;
      }
      // getItemViewType returns only 0 or 1, so this branch is reached only if those types fall
      // out of step.
      default:throw new RuntimeException("there is no type that matches the type "
              + viewType + " + make sure your using types correctly");
    }
    return holder;
  }

  public static class CheckItemHolder extends RecyclerView.ViewHolder
          implements ItemTouchViewHolder {
    public final TextView title;

    public CheckItemHolder(View view) {
      super(view);
      title = (TextView) view.findViewById(R.id.ctextView1);
      TextView subtitle = (TextView) view.findViewById(R.id.ctextView2);
      CheckBox check = (CheckBox) view.findViewById(R.id.ccheckBox);
      ImageView img = (ImageView) view.findViewById(R.id.cimage);
    }

    @Override
    public void onItemSelected() {
      itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
      // Colour 0 is fully transparent, which removes the selection highlight.
      itemView.setBackgroundColor(0);
    }

  }

  public class HeaderHolder extends RecyclerView.ViewHolder {

    public HeaderHolder(View view) {
      super(view);
      TextView subtitle = (TextView) view.findViewById(R.id.ctextView2);
      CheckBox check = (CheckBox) view.findViewById(R.id.ccheckBox);
    }
  }
}
