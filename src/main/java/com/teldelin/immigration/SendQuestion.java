/*
 * Collects a question, with an optional name and email, and stores it under the "questions"
 * database key. onCreateView binds the inputs and the send button and fetches the database root.
 * onClick is the only listener wired; it checks the input, pushes a QuestionItem, hides the
 * keyboard, shows a confirmation and backs out of the screen.
 */
package com.teldelin.immigration;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

    public class SendQuestion extends Fragment implements View.OnClickListener
    {
        private View mCmdSend;
        private DatabaseReference mDbRef;
        private EditText mInputUser, mInputEmail, mInputQuestion;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            View v = inflater.inflate(R.layout.send_question, container, false);
            getActivity().setTitle(R.string.send_question);

            mCmdSend = v.findViewById(R.id.cmd_send);
            mCmdSend.setOnClickListener(this);

            mInputQuestion = v.findViewById(R.id.question_input);

            mInputUser = v.findViewById(R.id.user_input);
            mInputEmail= v.findViewById(R.id.email_input );

            mDbRef = FirebaseDatabase.getInstance().getReference();
            return v;
        }

        @Override
        public void onClick(View view)
        {
            // Only the send button is acted on; a click from any other view that reaches this
            // listener does nothing.
            if ( view.equals(mCmdSend) )
            {
                String question =  mInputQuestion.getText().toString();
                // Only the question is required. An empty one is ignored with no message and the
                // screen stays open, while name and email may be empty and are stored unchecked.
                if (! TextUtils.isEmpty(question))
                {
                    String user = mInputUser.getText().toString();
                    String email = mInputEmail.getText().toString();

                    QuestionItem item = new QuestionItem(user, email, question);
                    // push() stores each submission under a new generated key, so identical
                    // questions become separate entries; the write is not awaited before leaving.
                    mDbRef.child(Const.QUESTIONS).push().setValue(item);

                    // Hide the keyboard, confirm the submission and close the send fragment.
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mInputQuestion.getWindowToken(), 0);
                    Toast.makeText(getActivity(), R.string.question_submitted, Toast.LENGTH_SHORT).show();
                    // Leaves by simulating Back, so the activity's usual back handling decides
                    // what shows next.
                    getActivity().onBackPressed();
                }
            }
        }
    }
