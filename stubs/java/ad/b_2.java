// Stands for org.commonmark.parser.PostProcessor (renderHtml registers none).
package ad;

import org.commonmark.node.Document;

public interface b_2 {
    Document a();
}
