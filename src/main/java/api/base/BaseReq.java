/*
 * Per-request connect, read and write timeouts plus a customer token, each tagged with the same
 * annotation; Lombok supplies accessors and an inheritable builder.
 */
package api.base;

import com.fasterxml.jackson.annotation.n_2;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder
@NoArgsConstructor
public class BaseReq {

    @n_2
    private Integer connectTimeout;

    @n_2
    private Integer readTimeout;

    @n_2
    private Integer writeTimeout;

    @n_2
    private String customerToken;

}
