/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A posted article (文章) with its pictures, votes, comments and rewards. */
public class Article {
    public String id;
    public String boardId;
    public String authorId;
    public String title;
    public String content;
    /** Picture paths as uploaded (the app joins them with commas as snapimage). */
    public final List<String> pics = new ArrayList<String>();
    public long createTime;
    public boolean deleted;
    public final Set<String> ups = new LinkedHashSet<String>();
    public final Set<String> downs = new LinkedHashSet<String>();
    /** Ids of its comments, oldest first (replies included). */
    public final List<String> commentIds = new ArrayList<String>();
    public final Set<String> collectors = new LinkedHashSet<String>();
    public final Set<String> readers = new LinkedHashSet<String>();
    public double money;

    /** A copy of the list, newest first (the later posted first where the times are equal). */
    public static List<Article> newestFirst(List<Article> list) {
        List<Article> sorted = new ArrayList<Article>(list);
        Collections.sort(sorted, new Comparator<Article>() {
            @Override
            public int compare(Article a, Article b) {
                if (a.createTime != b.createTime) {
                    return a.createTime > b.createTime ? -1 : 1;
                }
                return Long.compare(Long.parseLong(b.id), Long.parseLong(a.id));
            }
        });
        return sorted;
    }
}
