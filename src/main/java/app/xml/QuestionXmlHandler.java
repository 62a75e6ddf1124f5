/*
 * SAX handler that builds a list of Question objects from Questions, Question, Text and Choice
 * elements, matched ignoring case. Character data is gathered into one shared buffer while text
 * collection is on and cleared after every end tag. When a Question ends, its answer is looked up
 * among the collected choices using the index read from its start tag.
 */
package app.xml;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class QuestionXmlHandler extends DefaultHandler {
    public String textBuffer = "";
    public boolean inText = false;
    public ArrayList<Question> questions;

    public Question currentQuestion;
    public ArrayList<String> choiceList;
    public int correctIndex;

    @Override
    public void characters(char[] ch, int start, int length) {
        if (this.inText) {
            // The parser may deliver one element's text in several chunks, so they are
            // concatenated.
            this.textBuffer += new String(ch, start, length);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Collection is switched on at every start tag and off at every end tag. Whitespace
        // between a parent's start and its first child is therefore buffered too, which the trim
        // on end removes.
        this.inText = true;
        if (qName.equalsIgnoreCase("Questions")) {
            // The list exists only after a Questions start tag, so Question elements must appear
            // inside it.
            this.questions = new ArrayList<>();
        } else if (qName.equalsIgnoreCase("Question")) {
            this.currentQuestion = new Question();
            // The "Correct" attribute is 1-based
            this.correctIndex = Integer.parseInt(attributes.getValue("Correct"));
            // For example, Correct="2" becomes index 1, the second Choice.
            this.correctIndex--;
            this.choiceList = new ArrayList<>();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        this.inText = false;
        if (qName.equalsIgnoreCase("Text")) {
            this.currentQuestion.text = this.textBuffer.trim();
        } else if (qName.equalsIgnoreCase("Choice")) {
            this.choiceList.add(this.textBuffer.trim());
        } else if (qName.equalsIgnoreCase("Question")) {
            // Throws IndexOutOfBoundsException if the question has fewer choices than its Correct
            // value.
            this.currentQuestion.answer = this.choiceList.get(this.correctIndex);
            this.currentQuestion.choices = this.choiceList;
            this.questions.add(this.currentQuestion);
        }
        this.textBuffer = "";
    }
}
