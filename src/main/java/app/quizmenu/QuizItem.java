/*
 * Immutable entry for one quiz menu row: a displayed number and name, plus start, end and limit
 * values kept as strings and passed on when the row is opened.
 */
package app.quizmenu;

public class QuizItem {
    public final String endNo;
    public final String name;
    public final String number;
    public final String startNo;
    public final String limitNo;

    public QuizItem(String number, String name, String startNo, String endNo, String limitNo) {
        this.number = number;
        this.name = name;
        this.startNo = startNo;
        this.endNo = endNo;
        this.limitNo = limitNo;
    }
}
