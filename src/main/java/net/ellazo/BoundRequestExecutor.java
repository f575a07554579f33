/*
 * Binds a refresh flag and a voice-list request to a service so that a pager only has to supply
 * page parameters. Each execute call forwards them to fetchResponse unchanged.
 */
package net.ellazo;

import model.VoiceItem;
import paging.PageParams;
import paging.PageQuery;
import paging.PageResult;
import app.voice.dto.ListVoiceReq;

public final class BoundRequestExecutor implements PageQuery<ListVoiceReq, VoiceItem> {
    public final ReferrerApiService service;
    public final Boolean forceRefresh;
    public final ListVoiceReq request;

    public BoundRequestExecutor(ReferrerApiService service, Boolean forceRefresh, ListVoiceReq request) {
        this.service = service;
        this.forceRefresh = forceRefresh;
        this.request = request;
    }

    /**
     * Fields are fixed at construction, so repeated calls differ only in the page number and size
     * passed in.
     */
    @Override
    public final PageResult<VoiceItem> execute(PageParams params) {
        return service.fetchResponse(forceRefresh, request, params);
    }
}
