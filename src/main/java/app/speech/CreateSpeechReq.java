/*
 * Request body for speech synthesis, serialized by Jackson under the snake_case names given;
 * Lombok's @NonNull makes the builder, constructor and setters throw on a null input or voice_id.
 */
package app.speech;

import audio.AudioFormat;
import api.base.BaseRequest;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.experimental.SuperBuilder;

@Data
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class CreateSpeechReq extends BaseRequest {

    @JsonProperty("input")
    @NonNull
    private String input;
    @JsonProperty("voice_id")
    @NonNull
    private String voiceID;
    @Builder.Default
    @JsonProperty("response_format")
    private AudioFormat responseFormat = AudioFormat.DEFAULT;
    @Builder.Default
    @JsonProperty("speed")
    private float speed = 1.0F;
    @JsonProperty("sample_rate")
    private int sampleRate;

}
