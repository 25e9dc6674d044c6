/*
 * One question with its id; the public fields also have read-only getters.
 */
package com.gy.wiselist.bean.chatgpt;

import java.io.Serializable;

public class QuestionBean implements Serializable {

    public String id;
    public String question;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
