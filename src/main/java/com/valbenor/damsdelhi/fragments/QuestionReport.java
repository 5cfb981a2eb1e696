/*
 * Shows a per-question report taken from a QuestionReportObject in the fragment arguments, and
 * lets the user filter it to all, correct, incorrect or left questions through a single-choice
 * dialog. singleQuestionDetails and questionnumberarray are filled in step and handed once to
 * QuestionReportListAdaptor. Filtering clears and refills those same list objects and then calls
 * notifyDataSetChanged, so the adaptor must keep the references it was given. Each kept question
 * is labelled by its position in the full report, not in the filtered list.
 */
package com.valbenor.damsdelhi.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.adapters.QuestionReportListAdaptor;
import com.valbenor.damsdelhi.pojos.QuestionReportObject;

import java.util.ArrayList;

public class QuestionReport extends Fragment {

    /**
     * Set from the arguments in onCreateView and read again later by the dialog's OK handler. The
     * arguments therefore must carry it under questionReportObject before the view is created.
     */
    private QuestionReportObject questionReportObject;
    ListView questionreport_list;
    QuestionReportListAdaptor questionReportListAdaptor;
    RelativeLayout filterrl_questionreport;
    /**
     * Index into filterarray of the filter currently applied; it also preselects the dialog's
     * radio button.
     */
    int checkedindex = 0;
    /**
     * Choice made in the open dialog but not yet applied. Only OK copies it into checkedindex, so
     * Cancel leaves the shown list as it was.
     */
    int checkedindextemp = 0;

    /**
     * Positions 0 to 3 match the branches in the OK handler, where 1, 2 and 3 test the statuses r,
     * w and l.
     */
    String[] filterarray = {"All", "Correct", "Incorrect", "Left"};
    /**
     * Parallel with questionnumberarray: entry k of one list is labelled by entry k of the other.
     */
    ArrayList<QuestionReportObject.SingleQuestionDetail> singleQuestionDetails = new ArrayList<>();
    ArrayList<String> questionnumberarray = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.question_report, container, false);
        // getArguments returns the bundle the fragment was created with; the object must have been
        // put there as a Serializable.
        questionReportObject = (QuestionReportObject) getArguments().getSerializable("questionReportObject");
        questionreport_list = (ListView) v.findViewById(R.id.questionreport_list);
        filterrl_questionreport = (RelativeLayout) v.findViewById(R.id.filterrl_questionreport);
        filterrl_questionreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //First, it generates dialog box view which is actually ListView populated with radio buttons
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The dialog opens on the filter already in effect.
                int checkedItem = checkedindex;
                builder.setSingleChoiceItems(filterarray, checkedItem,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only records the pick; the list changes only when OK is pressed.
                                checkedindextemp = which;
                            }
                        }
                );
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        checkedindex = checkedindextemp;
                        // Clearing both lists before refilling keeps them the same length and
                        // drops the previous filter's items.
                        singleQuestionDetails.clear();
                        questionnumberarray.clear();
                        if (checkedindex == 0) {
                            //All
                            for (int i = 0; i < questionReportObject.getData().getDetailArr().size(); i++) {
                                singleQuestionDetails.add(questionReportObject.getData().getDetailArr().get(i));
                                questionnumberarray.add("Question No. " + (i + 1));
                            }
                        } else if (checkedindex == 1) {
                            //right
                            for (int i = 0; i < questionReportObject.getData().getDetailArr().size(); i++) {
                                // A status of " R " becomes "r" after lowering and trimming, so it
                                // counts as correct. If it is the report's third question it is
                                // labelled Question No. 3, even when it is the first one kept.
                                if (questionReportObject.getData().getDetailArr().get(i).getStudentStatus().toLowerCase().trim().equalsIgnoreCase("r")) {
                                    singleQuestionDetails.add(questionReportObject.getData().getDetailArr().get(i));
                                    questionnumberarray.add("Question No. " + (i + 1));
                                }
                            }

                        } else if (checkedindex == 2) {
                            //wrong

                            for (int i = 0; i < questionReportObject.getData().getDetailArr().size(); i++) {
                                if (questionReportObject.getData().getDetailArr().get(i).getStudentStatus().toLowerCase().trim().equalsIgnoreCase("w")) {
                                    singleQuestionDetails.add(questionReportObject.getData().getDetailArr().get(i));
                                    questionnumberarray.add("Question No. " + (i + 1));
                                }
                            }

                        } else if (checkedindex == 3) {
                            //left
                            for (int i = 0; i < questionReportObject.getData().getDetailArr().size(); i++) {
                                if (questionReportObject.getData().getDetailArr().get(i).getStudentStatus().toLowerCase().trim().equalsIgnoreCase("l")) {
                                    singleQuestionDetails.add(questionReportObject.getData().getDetailArr().get(i));
                                    questionnumberarray.add("Question No. " + (i + 1));
                                }
                            }

                        }
                        // The adaptor holds these same list objects, so notifying it is enough to
                        // redraw; no new adaptor is set.
                        questionReportListAdaptor.notifyDataSetChanged();

                    }
                });
                builder.setNegativeButton("Cancel", null);

                //An AlertDialog is getting ready here
                AlertDialog dialog = builder.create();
                //We will now show it
                dialog.show();
            }
        });

        // The fields outlive the view, so recreating it resets the filter to All and empties the
        // lists before refilling. Otherwise items would be added twice.
        checkedindex = 0;
        checkedindextemp = 0;
        singleQuestionDetails.clear();
        questionnumberarray.clear();
        // The initial view matches the All branch of the dialog: every question, numbered from 1.
        for (int i = 0; i < questionReportObject.getData().getDetailArr().size(); i++) {
            singleQuestionDetails.add(questionReportObject.getData().getDetailArr().get(i));
            questionnumberarray.add("Question No. " + (i + 1));
        }

        // Created after the lists are filled and kept in a field, so the dialog handler can notify
        // this same instance.
        questionReportListAdaptor = new QuestionReportListAdaptor(getActivity(), singleQuestionDetails, questionnumberarray);
        questionreport_list.setAdapter(questionReportListAdaptor);
        return v;
    }
}
