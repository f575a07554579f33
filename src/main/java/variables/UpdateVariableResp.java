/*
 * Response with no fields beyond LogIdResponse. Lombok generates its builder, no-argument
 * constructor, equals, hashCode and toString, each including the superclass fields.
 */
package variables;

import api.base.LogIdResponse;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class UpdateVariableResp extends LogIdResponse {}
