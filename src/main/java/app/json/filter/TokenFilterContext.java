/*
 * Tracks one level of nesting while JSON is written through a token filter, holding the active
 * TokenFilter, the current field name, an index and whether this level's start token was written.
 * Start tokens are deferred: an unstarted context emits nothing until writeStart or
 * writeStartIfNeeded runs, and these first open every unstarted ancestor so the output stays well
 * nested. Children are made or reused by createArrayChild and createObjectChild, and writeEndArray
 * or writeEndObject close a level and return the parent. Type codes are 0 for the root, 1 for
 * arrays and 2 for objects.
 */
package app.json.filter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.filter.TokenFilter;

import java.io.IOException;

public class TokenFilterContext extends JsonStreamContext {
    public final TokenFilterContext parent;
    public TokenFilterContext child;
    public String currentName;
    public TokenFilter filter;
    /**
     * Whether this level's start token has been written or, through nextToken, reported; a root
     * begins started.
     */
    public boolean started;
    /**
     * Set by setCurrentName; writePendingFieldName, writeStart and nextToken clear it once the
     * name is written or reported.
     */
    public boolean hasPendingName;

    public TokenFilterContext(int type, TokenFilterContext parent, TokenFilter filter, boolean start) {
        this._type = type;
        this.parent = parent;
        this.filter = filter;
        // The index starts at -1 so that the first checkValue on an array yields element 0.
        _index = -1;
        started = start;
        hasPendingName = false;
    }

    public static TokenFilterContext createRoot(TokenFilter filter) {
        return new TokenFilterContext(0, null, filter, true);
    }

    /**
     * Keeps one child per level: the first call creates it, and later calls reset and return that
     * same object, so a context held from an earlier sibling changes when a new child is
     * requested.
     */
    public TokenFilterContext createArrayChild(TokenFilter filter, boolean willBeStarted) {
        TokenFilterContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new TokenFilterContext(1, this, filter, willBeStarted);
            return ctxt;
        }
        return ctxt.reset(1, filter, willBeStarted);
    }

    public TokenFilterContext createObjectChild(TokenFilter filter, boolean willBeStarted) {
        TokenFilterContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new TokenFilterContext(2, this, filter, willBeStarted);
            return ctxt;
        }
        return ctxt.reset(2, filter, willBeStarted);
    }

    public TokenFilterContext reset(int type, TokenFilter filter, boolean willBeStarted) {
        this._type = type;
        this.filter = filter;
        _index = -1;
        currentName = null;
        started = willBeStarted;
        hasPendingName = false;
        return this;
    }

    /**
     * Objects return the filter unchanged, as their members are filtered by name. Arrays and the
     * root advance the index first, so the third array value is checked as includeElement(2).
     */
    public TokenFilter checkValue(TokenFilter filter) {
        if (_type == 2) {
            return filter;
        }
        int ix = ++_index;
        if (_type == 1) {
            return filter.includeElement(ix);
        }
        return filter.includeRootValue(ix);
    }

    public TokenFilter setCurrentName(String name) throws JsonProcessingException {
        currentName = name;
        hasPendingName = true;
        return filter;
    }

    /**
     * Nulls the filter here and on every ancestor, after which writeStart and writeStartIfNeeded
     * write nothing for these levels and the end methods skip the filter callbacks.
     */
    public void clearFilters() {
        filter = null;
        TokenFilterContext parent = this.parent;
        while (parent != null) {
            parent.filter = null;
            parent = parent.parent;
        }
    }

    public void writePendingFieldName(JsonGenerator gen) throws IOException {
        if (hasPendingName) {
            hasPendingName = false;
            gen.writeFieldName(currentName);
        }
    }

    /**
     * Walks up from this context and returns the one whose parent is ctxt, starting with this
     * itself; it returns null when ctxt is not on the chain, and the topmost context when ctxt is
     * null.
     */
    public TokenFilterContext findAncestor(TokenFilterContext ctxt) {
        TokenFilterContext curr = this;
        TokenFilterContext parent = curr.getParent();
        if (parent == ctxt) {
            return this;
        }
        while (parent != null) {
            TokenFilterContext parentParent = parent.getParent();
            if (parentParent == ctxt) {
                return parent;
            } else {
                parent = parentParent;
            }
        }
        return null;
    }

    /**
     * An unstarted array has written nothing; it is emitted as [] only when a filter other than
     * INCLUDE_ALL accepts that, after unstarted ancestors are opened. Such filters then get
     * filterFinishArray, and the parent becomes the current context.
     */
    public TokenFilterContext writeEndArray(JsonGenerator gen) throws IOException {
        if (started) {
            gen.writeEndArray();
        } else {
            TokenFilter f = filter;
            if (f != null && f != TokenFilter.INCLUDE_ALL && f.includeEmptyArray(h())) {
                TokenFilterContext parent = this.parent;
                if (parent != null) {
                    parent.writeStart(gen);
                }
                gen.writeStartArray();
                gen.writeEndArray();
            }
        }
        TokenFilter filter = this.filter;
        if (filter != null && filter != TokenFilter.INCLUDE_ALL) {
            filter.filterFinishArray();
        }
        return this.parent;
    }

    /**
     * Same sequence as writeEndArray, for objects; whether the empty object is kept also depends
     * on i(), which reports whether a current name is set.
     */
    public TokenFilterContext writeEndObject(JsonGenerator gen) throws IOException {
        if (started) {
            gen.writeEndObject();
        } else {
            TokenFilter f = filter;
            if (f != null && f != TokenFilter.INCLUDE_ALL && f.includeEmptyObject(i())) {
                TokenFilterContext parent = this.parent;
                if (parent != null) {
                    parent.writeStart(gen);
                }
                gen.writeStartObject();
                gen.writeEndObject();
            }
        }
        TokenFilter filter = this.filter;
        if (filter != null && filter != TokenFilter.INCLUDE_ALL) {
            filter.filterFinishObject();
        }
        return this.parent;
    }

    @Override
    public final String b() {
        return currentName;
    }

    @Override
    public Object c() {
        return null;
    }

    @Override
    public void p(Object value) {
    }

    @Override
    public boolean i() {
        return (currentName != null);
    }

    @Override
    public JsonStreamContext e() {
        return parent;
    }

    /**
     * Builds the path from the root down through recursion: the root adds '/', an object adds its
     * quoted name in braces or {?} when none is set, and an array adds a() in brackets. A root
     * holding an object named id prints /{"id"}.
     */
    public void appendPath(StringBuilder sb) {
        TokenFilterContext parent = this.parent;
        if (parent != null) {
            parent.appendPath(sb);
        }
        int t = _type;
        if (t == 2) {
            sb.append('{');
            if (currentName != null) {
                sb.append('"');
                sb.append(currentName);
                sb.append('"');
            } else {
                sb.append('?');
            }
            sb.append('}');
        } else if (t == 1) {
            sb.append('[');
            sb.append(a());
            sb.append(']');
        } else {
            sb.append("/");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        appendPath(sb);
        return sb.toString();
    }

    public final TokenFilterContext getParent() {
        return parent;
    }

    public TokenFilter getFilter() {
        return filter;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Replays deferred tokens: the first call on an unstarted context marks it started and returns
     * its start token, a later call returns FIELD_NAME once for a pending object name, and null
     * means nothing is pending.
     */
    public JsonToken nextToken() {
        if (!started) {
            started = true;
            return (_type == 2) ? JsonToken.START_OBJECT : JsonToken.START_ARRAY;
        }
        if (hasPendingName && _type == 2) {
            hasPendingName = false;
            return JsonToken.FIELD_NAME;
        }
        return null;
    }

    /**
     * Like writeStart, but once started it writes a pending name without clearing the flag, and
     * when opening an object it writes currentName right after the start token.
     */
    public void writeStartIfNeeded(JsonGenerator gen) throws IOException {
        TokenFilter filter = this.filter;
        if (filter != null && filter != TokenFilter.INCLUDE_ALL) {
            TokenFilterContext parent = this.parent;
            if (parent != null) {
                parent.writeStart(gen);
            }
            if (started) {
                if (hasPendingName) {
                    gen.writeFieldName(currentName);
                }
            } else {
                started = true;
                int i = _type;
                if (i == 2) {
                    gen.writeStartObject();
                    gen.writeFieldName(currentName);
                } else if (i == 1) {
                    gen.writeStartArray();
                }
            }
        }
    }

    /**
     * Opens ancestors outermost first through the recursion, then this level; with no filter or
     * INCLUDE_ALL nothing is written, and a pending name is written once and then cleared.
     */
    public final void writeStart(JsonGenerator gen) throws IOException {
        TokenFilter filter = this.filter;
        if (filter != null && filter != TokenFilter.INCLUDE_ALL) {
            TokenFilterContext parent = this.parent;
            if (parent != null) {
                parent.writeStart(gen);
            }
            if (started) {
                if (hasPendingName) {
                    hasPendingName = false;
                    gen.writeFieldName(currentName);
                }
            } else {
                started = true;
                int i = _type;
                if (i == 2) {
                    gen.writeStartObject();
                    if (hasPendingName) {
                        hasPendingName = false;
                        gen.writeFieldName(currentName);
                    }
                } else if (i == 1) {
                    gen.writeStartArray();
                }
            }
        }
    }
}
