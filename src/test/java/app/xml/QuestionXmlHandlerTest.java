/*
 * Drives QuestionXmlHandler by hand with the SAX callbacks a parser would make, so no XML text or
 * parser is needed. Elements and the Correct attribute are given by qualified name only, with an
 * empty namespace and local name.
 */
package app.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.xml.sax.helpers.AttributesImpl;

public class QuestionXmlHandlerTest {

    /**
     * Passes the whole string as one chunk, from offset 0 to its length.
     */
    private static void characters(QuestionXmlHandler handler, String text) {
        handler.characters(text.toCharArray(), 0, text.length());
    }

    @Test
    public void readsQuestionsByItsRules() {
        QuestionXmlHandler handler = new QuestionXmlHandler();
        AttributesImpl correct = new AttributesImpl();
        correct.addAttribute("", "", "Correct", "CDATA", "2");

        handler.startElement("", "", "Questions", new AttributesImpl());
        handler.startElement("", "", "Question", correct);
        handler.startElement("", "", "Text", new AttributesImpl());
        // One text node in two characters() calls is joined, then trimmed.
        characters(handler, "\n  What is ");
        characters(handler, "RAM?  ");
        handler.endElement("", "", "Text");
        for (String choice : new String[]{"Read Access Memory", "Random Access Memory"}) {
            handler.startElement("", "", "Choice", new AttributesImpl());
            characters(handler, choice);
            handler.endElement("", "", "Choice");
        }
        handler.endElement("", "", "Question");

        Question question = handler.questions.get(0);
        assertEquals("What is RAM?", question.text);
        // Correct counts from 1: "2" is the second choice.
        assertEquals("Random Access Memory", question.answer);
        assertEquals(2, question.choices.size());

        // A Question start with no Correct attribute fails at once with NumberFormatException,
        // before any text is read.
        try {
            handler.startElement("", "", "Question", new AttributesImpl());
            fail("a Question without Correct must throw");
        } catch (NumberFormatException expected) {
        }
    }
}
