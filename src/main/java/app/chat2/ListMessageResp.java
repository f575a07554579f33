package app.chat2;

import api.base.LogIdResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import model.Message;

/**
 * ListMessageResp
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class ListMessageResp extends LogIdResponse {

  /**
   * Message列表
   */
  public List<Message> messages;

}
