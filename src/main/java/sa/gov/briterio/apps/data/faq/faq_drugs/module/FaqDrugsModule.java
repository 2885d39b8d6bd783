package sa.gov.briterio.apps.data.faq.faq_drugs.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one FAQs?sectionname=drug entry.
 */
public class FaqDrugsModule {

    @SerializedName("QuestionAr")
    @Expose
    private String questionAr;
    @SerializedName("AnswerAr")
    @Expose
    private String answerAr;

    public String getQuestionAr() {
        return questionAr;
    }

    public String getAnswerAr() {
        return answerAr;
    }

}
