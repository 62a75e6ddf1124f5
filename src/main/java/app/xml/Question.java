/*
 * Holder for one parsed question: its text, its choices in order, and the text of the correct
 * choice.
 */
package app.xml;

import java.util.List;

public class Question {
    public List<String> choices;
    public String answer;
    public String text;
}
