/*
 * Shows a dialog asking whether a detected object was identified correctly. onCreateView reads the
 * object_type, device_id and media_id arguments. A thumbs-up click sends a positive
 * MediaFeedbackRequest. A thumbs-down click swaps in a chooser list, built from a string array,
 * whose selection arrives through onTagSelected. Submitting maps that selection to an object type
 * name and sends a negative request carrying it. Both sending paths show a thank-you message and
 * dismiss after 1.5 seconds through a main-looper Handler. The fragment passes itself as the
 * subscriber, but its result callbacks do nothing.
 */
package app.unicorn.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.fragment.app.DialogFragment;
import androidx.databinding.DataBindingUtil;

import app.binding.WifiScanBinding;
import app.camera.request2.CameraRequestHandler;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.request.models.MediaFeedbackRequest;
import app.ui.adapter.TagListAdapter;
import util.RowTypeUtil;
import subscription.Subscriber;
import subscription.SubscriptionManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.unicorn.data.model.TickItemData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class FeedbackFragment extends DialogFragment implements View.OnClickListener, Subscriber, TagListAdapter.OnTagSelectedListener{

  public String deviceId;

  /**
   * Holds the chooser row last reported through onTagSelected; it starts at 0, and the submit
   * branch reads it.
   */
  public int selectedIndex;

  public String mediaId;

  /**
   * Assigned in onCreateView; onClick reads its views, so clicks assume the view exists.
   */
  public WifiScanBinding binding;

  public static final FeedbackFragment EMPTY=null;

  /**
   * Bound to the main looper so the delayed dismiss runs on the UI thread.
   */
  public Handler handler;

  /**
   * Holds the object type text shown in the message; it is sent with both the positive and the
   * negative request.
   */
  public String objectValue;

  public TagListAdapter adapter;

  public static final String TAG =FeedbackFragment.class.getSimpleName();

  public FeedbackFragment(){
    super();
    this.handler=new Handler(Looper.getMainLooper());
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater,ViewGroup viewGroup,Bundle bundle){
    ViewDataBinding viewDataBinding=DataBindingUtil.inflate(layoutInflater,R.layout.fragment_activity_feedback,viewGroup,false);
    this.binding=(WifiScanBinding)viewDataBinding;
    Bundle bundle1=getArguments();
    // String.valueOf turns a missing argument or bundle into the text "null", not a null
    // reference; the same holds for deviceId and mediaId below.
    this.objectValue=String.valueOf(bundle1!=null?bundle1.getString("object_type"):null);
    Bundle bundle2=getArguments();
    this.deviceId=String.valueOf(bundle2!=null?bundle2.getString("device_id"):null);
    Bundle bundle3=getArguments();
    this.mediaId=String.valueOf(bundle3!=null?bundle3.getString("media_id"):null);
    TextView messageView=this.binding.messageText;
    String format=this.getString(R.string.msg_we_identified);
    // Arrays.copyOf wraps objectValue as the single format argument.
    messageView.setText(String.format(format,Arrays.copyOf(new Object[]{this.objectValue},1)));
    View feedbackView=this.binding.feedbackView;
    // The dialog opens on the yes/no view, with the object chooser hidden.
    feedbackView.setVisibility(View.VISIBLE);
    View indentifyObjView=this.binding.rootView;
    indentifyObjView.setVisibility(View.GONE);
    this.binding.feedbackYes.setOnClickListener(this);
    this.binding.feedbackNo.setOnClickListener(this);
    this.binding.closeDialog.setOnClickListener(this);
    this.binding.submitFeedback.setOnClickListener(this);
    // With cancelling disabled, back presses and outside taps do nothing; only the close button or
    // a timer dismisses.
    this.setCancelable(false);
    if(this.getActivity()!=null){
      // Orientation 1 is vertical, both for the layout manager and for the divider.
      this.binding.rvDetectedObj.setLayoutManager(new LinearLayoutManager(this.getActivity(),1,false));
      Context context=this.getContext();
      androidx.recyclerview.widget.DividerItemDecoration divider=new androidx.recyclerview.widget.DividerItemDecoration(context,1);
      this.binding.rvDetectedObj.addItemDecoration(divider);
    }
    String[] objectsArray=this.getResources().getStringArray(R.array.unicorn_detected_object_type);
    ArrayList<TickItemData> arrayList=new ArrayList<>();
    int length=objectsArray.length;
    for(int i=0;i<length;i++){
      // Each row's id is its index in the string array, and every row starts unticked.
      arrayList.add(new TickItemData(i,objectsArray[i],false));
    }
    TagListAdapter tagListAdapter=this.adapter=new TagListAdapter(arrayList,this);
    this.binding.rvDetectedObj.setAdapter(tagListAdapter);
    TagListAdapter currentAdapter=this.adapter;
    if(currentAdapter!=null){
      // Row 0 is preselected, which matches selectedIndex's default of 0.
      currentAdapter.selectPosition(0);
    }
    ViewDataBinding root=this.binding;
    return root.getRoot();
  }

  @Override
  public void onAttach(Context context){
    super.onAttach(context);
  }

  @Override
  public void onClick(View view){
    if(Objects.equals(view,this.binding.feedbackYes)){
      CameraUtils.logDebug(TAG,"Thumbs up clicked");
      // The positive request carries true, an empty name list and an empty string.
      MediaFeedbackRequest mediaFeedbackRequest=new MediaFeedbackRequest(this.deviceId,this.mediaId,true,this.objectValue,new ArrayList<String>(),"");
      SubscriptionManager.INSTANCE.request(mediaFeedbackRequest,CameraRequestHandler.getInstance(),this);
      this.binding.messageText.setText(this.getString(R.string.msg_thank_you));
      View feedbackButtonsView=this.binding.feedbackButtonsView;
      feedbackButtonsView.setVisibility(View.GONE);
      // The button row is already hidden, so the dialog cannot be voted on twice during the 1500
      // ms before dismissal.
      this.handler.postDelayed(() -> this.dismiss(),1500L);
    }
    else if(Objects.equals(view,this.binding.feedbackNo)){
      CameraUtils.logDebug(TAG,"Thumbs down clicked");
      // No request is sent here; the view simply switches to the chooser.
      View feedbackView=this.binding.feedbackView;
      feedbackView.setVisibility(View.GONE);
      View indentifyObjView=this.binding.rootView;
      indentifyObjView.setVisibility(View.VISIBLE);
    }
    else if(Objects.equals(view,this.binding.closeDialog)){
      CameraUtils.logDebug(TAG,"Close dialog");
      this.dismiss();
    }
    else if(Objects.equals(view,this.binding.submitFeedback)){
      ArrayList<String> arrayList=new ArrayList<>();
      int selected=this.selectedIndex;
      // first object type whose ordinal matches the selected position
      for(int objectType : android.support.v4.media.a_2.objectTypes()){
        // Example: with row 2 selected, the first type whose ordinal is 2 supplies the single name
        // sent.
        if(RowTypeUtil.ordinal(objectType)==selected){
          arrayList.add(android.support.v4.media.a_2.objectTypeName(objectType));
          MediaFeedbackRequest mediaFeedbackRequest=new MediaFeedbackRequest(this.deviceId,this.mediaId,false,this.objectValue,arrayList,"");
          SubscriptionManager.INSTANCE.request(mediaFeedbackRequest,CameraRequestHandler.getInstance(),this);
          CameraUtils.logDebug(TAG,"Submitted feedback");
          this.binding.messageText.setText(this.getString(R.string.msg_thank_you));
          View objectView=this.binding.feedbackView;
          // The yes/no view comes back only to show the thank-you text, because its buttons stay
          // hidden.
          objectView.setVisibility(View.VISIBLE);
          View feedbackButtonsView=this.binding.feedbackButtonsView;
          feedbackButtonsView.setVisibility(View.GONE);
          View rootView=this.binding.rootView;
          rootView.setVisibility(View.GONE);
          this.handler.postDelayed(() -> this.dismiss(),1500L);
          // Returning ends the loop, so at most one request is sent per click.
          return;
        }
      }
      // Reached when no type's ordinal equals selectedIndex, for example a chooser row beyond the
      // types from a_2.objectTypes(). The exception propagates out of onClick.
      throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
  }

  /**
   * Responses to feedback requests are ignored.
   */
  @Override
  public void onCompleted(BaseResponseModel baseResponseModel){
  }

  @Override
  public void onDeviceRemoved(int n){
  }

  @Override
  public void onTagSelected(int n){
    this.selectedIndex=n;
  }

  @Override
  public boolean handleError(int n,Exception exception){
    return false;
  }

  @Override
  public void onApiFailure(int n,ApiException apiException){
  }
}
