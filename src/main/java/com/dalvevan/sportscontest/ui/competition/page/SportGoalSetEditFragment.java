/*
 * Dialog that reads a number from an edit text and hands it to an OnGoalSetListener when submit is
 * tapped. newInstance is private, so showDialog is the only way to create it: it builds the dialog
 * with its listener and adds it by tag through a fragment transaction. Bad input shows a toast and
 * leaves the dialog open; valid input calls the listener and dismisses it.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;

public class SportGoalSetEditFragment extends DialogFragment {

    @BindView(R.id.edittext_comment)
    EditText edittext_comment;
    @BindView(R.id.textview_submit)
    TextView textview_submit;
    /**
     * Set only by newInstance; while it is null, tapping submit does nothing.
     */
    OnGoalSetListener onGoalSetListener;

    @OnClick({R.id.textview_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.textview_submit:
                if(onGoalSetListener!=null){
                    // For example "  5.5 " gives 5.5. Empty text or "abc" throws
                    // NumberFormatException and ends in the toast, while "1e3" or "NaN" parse as
                    // valid floats.
                    String str_goal = edittext_comment.getText().toString().trim();
                    try{
                        float goal = Float.parseFloat(str_goal);
                        onGoalSetListener.setGoal(goal);
                        // Dismissal comes after setGoal, so an exception thrown by the listener
                        // also lands in the catch and the dialog stays open.
                        dismiss();
                    }catch (Exception e){
                        Toast.makeText(getContext(),"请输入有效数据",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport_goal_set_edit,container);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * The listener is stored in a field rather than in arguments, so it is not kept if the system
     * recreates the fragment.
     */
    private static SportGoalSetEditFragment newInstance(OnGoalSetListener onGoalSetListener){
        SportGoalSetEditFragment sportGoalSetEditFragment = new SportGoalSetEditFragment();
        sportGoalSetEditFragment.onGoalSetListener = onGoalSetListener;
        return sportGoalSetEditFragment;
    }

    /**
     * 显示对话框
     * @param fragmentActivity
     * @param onGoalSetListener
     */
    static public void showDialog(FragmentActivity fragmentActivity,OnGoalSetListener onGoalSetListener){
        SportGoalSetEditFragment goalSetEditFragment = SportGoalSetEditFragment.newInstance(onGoalSetListener);
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // Added with a tag and no container id, so DialogFragment shows it as a dialog.
        transaction.add(goalSetEditFragment,"SportGoalSetEditFragment");
        // The commit goes ahead even after the activity has saved its state, at the cost that the
        // dialog may be lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }
}
