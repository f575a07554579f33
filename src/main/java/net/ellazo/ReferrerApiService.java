/*
 * Wraps the referrer API for two jobs: a multipart upload that clones a voice, and paged voice
 * listing. fetchList loads the first page eagerly and returns a PagedList. The PagedList holds a
 * PageSource built on a BoundRequestExecutor, which calls back into fetchResponse for each page.
 * executeWith is a static form of that same per-page call.
 */
package net.ellazo;

import java.io.File;

import app.voice.dto.CloneVoiceReq;
import app.voice.dto.CloneVoiceResp;
import app.voice.dto.ListVoiceReq;
import app.voice.dto.ListVoiceResp;
import model.VoiceItem;
import constants.media.MediaTypeStrings;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import paging.PageParams;
import paging.PageResult;
import paging.PagedList;
import paging.PageSource;
import calls.ApiCall;
import remote.ReferrerApi;

public class ReferrerApiService {

    public final ReferrerApi api;

    public ReferrerApiService(ReferrerApi api) {
        this.api = api;
    }

    public CloneVoiceResp uploadReferrerFile(CloneVoiceReq req) {
        MediaType partType = MediaType.j(MediaTypeStrings.FORM_PART_TYPE);
        RequestBody voiceName = RequestBody.create(partType, req.getVoiceName());
        RequestBody audioFormat = RequestBody.create(partType, req.getAudioFormat().getValue());
        // Optional fields stay null when absent, so those parts are passed to the API as null.
        // Voice name and audio format are always sent, and a null audio format throws here.
        RequestBody language = null;
        if (req.getLanguage() != null) {
            language = RequestBody.create(partType, req.getLanguage().getValue());
        }
        RequestBody voiceId = null;
        if (req.getVoiceId() != null) {
            voiceId = RequestBody.create(partType, req.getVoiceId());
        }
        RequestBody previewText = null;
        if (req.getPreviewText() != null) {
            previewText = RequestBody.create(partType, req.getPreviewText());
        }
        RequestBody text = null;
        if (req.getText() != null) {
            text = RequestBody.create(partType, req.getText());
        }
        // The file part uses the file's own name, and the fields are sent as separate form parts.
        File file = new File(req.getFilePath());
        RequestBody fileBody = RequestBody.create(MediaType.e.d("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        var res = ApiCall.unwrap(api.call(filePart, voiceName, audioFormat, language, voiceId, previewText, text, req));
        return res.getData();
    }

    /**
     * hasMore is inferred from page fullness rather than from total. With page size 20, a page of
     * 20 items reports more and a page of 13 does not. A final page of exactly 20 therefore still
     * reports more.
     */
    public final PageResult<VoiceItem> fetchResponse(final Boolean refresh, final ListVoiceReq req, final PageParams params) {
        var ret = ApiCall.unwrap(api.call(refresh, params.getPageNum(), params.getPageSize(), req));
        ListVoiceResp result = ret.getData();
        return PageResult.<VoiceItem>builder()
                .setHasMore(result.getVoiceList().size() == params.getPageSize())
                .setItems(result.getVoiceList())
                .setPageNum(params.getPageNum())
                .setPageSize(params.getPageSize())
                .setTotal(result.getTotal())
                .build();
    }

    /**
     * Throws IllegalArgumentException for a null request. Page number and size are taken from the
     * request as they are, with no defaults applied here.
     */
    public PagedList<VoiceItem> fetchList(final ListVoiceReq req) {
        if (req == null) {
            throw new IllegalArgumentException("req is required");
        }

        Integer pageNum = req.getPageNum();
        Integer pageSize = req.getPageSize();
        // The request's filter-system-voice value is what gets passed as the refresh flag on every
        // page call.
        var forceRefresh = req.getFilterSystemVoice();

        // The same executor serves both the eager first-page call and the PageSource given to the
        // list. Both therefore use the same flag and request.
        BoundRequestExecutor queryExecutor = new BoundRequestExecutor(this, forceRefresh, req);
        PageSource<ListVoiceReq, VoiceItem> source = new PageSource<>(queryExecutor, pageSize);
        PageParams params = PageParams.builder()
                .setPageNum(pageNum)
                .setPageSize(pageSize)
                .build();
        PageResult<VoiceItem> firstResult = queryExecutor.execute(params);
        return PagedList.<VoiceItem>builder()
                .setPageNum(firstResult.getPageNum())
                .setSource(source)
                .setTotal(firstResult.getTotal())
                .setItems(firstResult.getItems())
                .build();
    }

    public static PageResult<VoiceItem> executeWith(ReferrerApiService service, Boolean forceRefresh, ListVoiceReq request, PageParams params) {
        return service.fetchResponse(forceRefresh, request, params);
    }
}
