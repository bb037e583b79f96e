/*
 * Holds one question as two text parts plus four options and the correct answer, exactly as passed
 * in. QuestionAdapter joins the two parts for display.
 */
package app.quiz;

public class QuestionItem {
    public String correctAnswer;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String questionPrefix;
    public String questionSuffix;

    public QuestionItem(String questionPrefix2, String questionSuffix2, String optionA2, String optionB2, String optionC2, String optionD2, String correctAnswer2) {
        questionPrefix = questionPrefix2;
        questionSuffix = questionSuffix2;
        optionA = optionA2;
        optionB = optionB2;
        optionC = optionC2;
        optionD = optionD2;
        correctAnswer = correctAnswer2;
    }
}
