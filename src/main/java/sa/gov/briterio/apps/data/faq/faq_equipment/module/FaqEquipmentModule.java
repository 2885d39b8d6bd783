package sa.gov.briterio.apps.data.faq.faq_equipment.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one FAQs?sectionname=medical entry.
 */
public class FaqEquipmentModule {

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
