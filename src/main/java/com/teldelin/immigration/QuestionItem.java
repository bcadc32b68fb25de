/*
 * Plain record of a sent question: the asker's name, email and question text.
 */
package com.teldelin.immigration;

public class QuestionItem {
    public String user, email, question;

    public QuestionItem(String user, String email, String question) {
        this.user = user;
        this.email = email;
        this.question = question;
    }
}
