/*
 * Builder over PageProto that starts from PageProto's default instance. Each setter first calls
 * zbn, then passes this.zba and the argument's zbk() result to a static PageProto setter, and
 * returns this so calls can be chained.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class PageBuilder2 extends zbua implements zbvn {

    // Not meant to be called; always throws.
    public PageBuilder2() {
        super(null);
        throw null;
    }

    public PageBuilder2(SwitchMapThree switchMapThree) {
        super(PageProto.getDefaultInstance());
    }

    @Deprecated
    public final PageBuilder2 setElement(zbiu element) {
        zbn();
        // Either cast throws ClassCastException if this.zba is not a PageProto or if element.zbk()
        // does not give a zbix.
        PageProto.setElement((PageProto) this.zba, (zbix) element.zbk());
        return this;
    }

    public final PageBuilder2 setBlock(zbbb block) {
        zbn();
        PageProto.setBlock((PageProto) this.zba, (zbbe) block.zbk());
        return this;
    }

    public final PageBuilder2 setPageArg(PageBuilderArg pageBuilderArg) {
        zbn();
        // If pageBuilderArg.zbk() does not give a LineMessage, the cast fails after zbn has run
        // but before PageProto.setPageArg is called.
        PageProto.setPageArg((PageProto) this.zba, (LineMessage) pageBuilderArg.zbk());
        return this;
    }
}
