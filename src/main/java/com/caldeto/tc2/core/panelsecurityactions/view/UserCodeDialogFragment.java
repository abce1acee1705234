package com.caldeto.tc2.core.panelsecurityactions.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import app.adapters.UserCodeCircleAdapter;
import app.camera.util.CameraUtils;
import session.SessionManager;

/**
 * Dialog with a keypad for entering a user code.
 */
public class UserCodeDialogFragment extends DialogFragment implements View.OnClickListener {

    public final String tag = UserCodeDialogFragment.class.getSimpleName();

    public UserCodeCircleAdapter circleAdapter;
    public RecyclerView circleList;
    public Context context;

    /**
     * Read once at construction; the array and buffer below are sized from it. A negative value
     * makes the array allocation throw, and zero makes every key press a no-op.
     */
    public final int codeLength = SessionManager.getUserCodeLength();  // max code length entered
    /**
     * digitToggled[i] is true for each entered digit. With four places and two digits it holds
     * [true, true, false, false].
     */
    public final boolean digitToggled[] = new boolean[codeLength];
    public final StringBuilder enteredDigits = new StringBuilder(codeLength);    //Entered code string

    public UserCodeDialogFragment() {
        // Provide a default creator
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        context = getContext();

        //Inflate code keypad view
        View codeKeypad = inflater.inflate(R.layout.user_code_dialog, null);
        AlertDialog.Builder codeDialog = new AlertDialog.Builder(getActivity());
        codeDialog.setView(codeKeypad);

        circleAdapter = new UserCodeCircleAdapter(digitToggled, context, true);

        // ...Find fragment item ids and add listeners
        codeKeypad.findViewById(R.id.key0).setOnClickListener(this);
        codeKeypad.findViewById(R.id.key1).setOnClickListener(this);
        codeKeypad.findViewById(R.id.key2).setOnClickListener(this);
        codeKeypad.findViewById(R.id.key3).setOnClickListener(this);
        codeKeypad.findViewById(R.id.key4).setOnClickListener(this);
        codeKeypad.findViewById(R.id.key5).setOnClickListener(this);
        codeKeypad.findViewById(R.id.key6).setOnClickListener(this);
        codeKeypad.findViewById(R.id.key7).setOnClickListener(this);
        codeKeypad.findViewById(R.id.key8).setOnClickListener(this);
        codeKeypad.findViewById(R.id.key9).setOnClickListener(this);
        codeKeypad.findViewById(R.id.btnDel).setOnClickListener(this);

        //Instantiate Security Code Circle RecyclerView
        circleList = codeKeypad.findViewById(R.id.rv_dialog_circle_list);
        circleList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        circleList.setAdapter(circleAdapter);

        // Set circle states from the code entered so far
        final int enteredCodeLength = enteredDigits.length();
        for(int i = 0; i < codeLength; i++)
        {
            if(i < enteredCodeLength)
                digitToggled[i] = true;
            else
                digitToggled[i] = false;
        }

        // Create the AlertDialog object and return it
        return codeDialog.create();
    }

    /**
     * Drops any fragment under the same tag in the same record before adding, so one keypad shows
     * per tag. State errors are only logged.
     */
    @Override
    public void show(FragmentManager manager, String tag) {

        try {
            FragmentTransaction ft = manager.beginTransaction();
            Fragment prev = manager.findFragmentByTag(tag);
            if (prev != null) {
                ft.remove(prev);
            }
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
            // Avoid app crash.
            CameraUtils.logDebug("UserCodeDialogFragment", "IllegalStateException :" + e.toString());
        }
    }

    @Override
    public void onResume() {
        // Fixed width from dialog_width and a wrapping height; skipped when there is no window.
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dialog_width);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
        super.onResume();
    }

    @Override
    public void onClick(View view)
    {
        if(view.getId() == R.id.btnDel)    //Code delete
        {
            // Locking on the buffer keeps the digitToggled index and the buffer length in step.
            synchronized (enteredDigits)
            {
                // Delete on an empty code only logs.
                if(enteredDigits.length() > 0)
                {
                    // Untoggle the last lit circle, so [T,T,F,F] becomes [T,F,F,F], then drop the
                    // matching digit.
                    digitToggled[enteredDigits.length() - 1] = false; //If the code has not been completely entered, backspace goes to previous circle
                    enteredDigits.deleteCharAt(enteredDigits.length() - 1);   //Remove character from code
                    circleAdapter.notifyDataSetChanged();
                }
                CameraUtils.logDebug(tag, "Security Code untoggle>>>> " + enteredDigits.length());
            }
        }
        else                    //Code append
        {
            // The digit is taken from the key's label, so key views must be TCTextView.
            String key = ((TCTextView) view).getText().toString();  //Get clicked key as String

            synchronized (enteredDigits)
            {
                // Presses beyond the full length are ignored.
                if(enteredDigits.length() < codeLength)   //Prevent overflow once the code has been entered
                {
                    digitToggled[enteredDigits.length()] = true; //If code hasn't been completely entered, resume toggles circles left to right
                    enteredDigits.append(key);                   //Append clicked key's value to code String
                    circleAdapter.notifyDataSetChanged();
                    // On the last digit, the code goes to the target fragment with RESULT_OK under
                    // user_code_key, and then the dialog closes.
                    if(enteredDigits.length() == codeLength) //Once the code has been fully entered, send it to the target fragment
                    {
                        String userCode = enteredDigits.toString();
                        Intent intent = new Intent();
                        intent.putExtra("user_code_key", userCode);
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                        this.dismiss();
                    }
                    CameraUtils.logDebug(tag, "Security Code toggle>>>> " + enteredDigits.length());
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Any dismissal with a length other than codeLength reports RESULT_CANCELED with an empty
        // intent.
        if (enteredDigits.length() != codeLength) {
            Intent intent = new Intent();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
        }
    }
}
