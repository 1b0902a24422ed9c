/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.LinkedHashSet;
import java.util.Set;

/** A comment on an article, or a reply to another comment (parentId set). */
public class Comment {
    public String id;
    public String articleId;
    /** The comment this one replies to, or null for a comment on the article itself. */
    public String parentId;
    /** The top comment of the thread a reply belongs to, or null for a top comment itself. */
    public String rootId;
    public String authorId;
    public String content;
    public long createTime;
    public boolean deleted;
    public final Set<String> ups = new LinkedHashSet<String>();
    public final Set<String> downs = new LinkedHashSet<String>();
    /** Rewards its up-votes brought (CommentVo.money). */
    public double money;
}
