package app.calc;

/** One number or operator of an expression. */
public class Token {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
