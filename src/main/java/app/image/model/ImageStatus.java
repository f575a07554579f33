/*
 * Integer-backed file status in which the values 0, 1 and 9 are shared constants, with Jackson
 * reading JSON numbers through fromValue.
 */
package app.image.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.a0_2;

/**
 * 文件状态
 */
public class ImageStatus {


    public static final ImageStatus ZERO = new ImageStatus(0);
    public static final ImageStatus ONE = new ImageStatus(1);
    public static final ImageStatus NINE = new ImageStatus(9);

    @a0_2
    public final Integer value;

    public ImageStatus(Integer value) {
        this.value = value;
    }

    /**
     * 已知取值复用常量，其余取值新建实例。
     */
    @JsonCreator
    public static ImageStatus fromValue(Integer integer) {
        // No equals is defined, so comparing with == only works for values produced here:
        // fromValue(1) == ONE holds, but new ImageStatus(1) is a distinct object.
        if (integer.intValue() == 0) {
            return ZERO;
        } else if (integer.intValue() == 1) {
            return ONE;
        } else if (integer.intValue() == 9) {
            return NINE;
        } else
            return new ImageStatus(integer);
    }

    public Integer getValue() {
        return value;
    }

}
