package q5;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

/** Shim for jsoup's document and element: O() selects by CSS query, L() gives the text. */
public class e_2 {
    private final Element element;

    public e_2(Element element) {
        this.element = element;
    }

    public List<e_2> O(String cssQuery) {
        List<e_2> found = new ArrayList<>();
        for (Element match : element.select(cssQuery)) {
            found.add(new e_2(match));
        }
        return found;
    }

    public String L() {
        return element.text();
    }
}
