/*
 * Speech synthesis response that hands the given okhttp3 response to FileResponse; Lombok's
 * equality and toString include the superclass fields.
 */
package app.speech;

import api.base.FileResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import okhttp3.e0_2;

@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CreateSpeechResp extends FileResponse {
    public CreateSpeechResp(e0_2 response) {
        super(response);
    }
}
