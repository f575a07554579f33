/*
 * Defines integer constants for camera status and error reporting. The nested CodeValues class
 * holds zero and positive codes, and the outer class holds zero and negative error codes grouped
 * into bands by hundreds. Every field is a static final compile-time constant, so Java copies the
 * value into each class that reads it, and changing a number means recompiling those classes.
 * Several names share one value, so a comparison can't tell them apart, and a switch can't list
 * both as separate case labels.
 */
package com.ss.android.ttvecamera;

public class CameraErrorCodes {

    /**
     * This inner class is not declared static, but its fields are constant variables, which Java
     * allows in inner classes, so callers read CameraErrorCodes.CodeValues.CODE_1 without creating
     * an instance.
     */
    public class CodeValues {
        /**
         * Codes zero to four form the first group; CODE_0_B equals CODE_0_J below, so either name
         * gives the same value.
         */
        public static final int CODE_0_B = 0;
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;

        /**
         * CODE_100_I equals CODE_100_K, just as CODE_0_J equals CODE_0_B, so these pairs can't be
         * told apart by value.
         */
        public static final int CODE_100_I = 100;
        public static final int CODE_0_J = 0;

        /**
         * Codes run from 100 to 109 here and resume at 112 below; no constant in this class holds
         * 110 or 111.
         */
        public static final int CODE_100_K = 100;
        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
        public static final int CODE_103 = 103;
        public static final int CODE_104 = 104;
        public static final int CODE_105 = 105;
        public static final int CODE_106 = 106;
        public static final int CODE_107 = 107;
        public static final int CODE_108 = 108;
        public static final int CODE_109 = 109;

        public static final int CODE_112 = 112;
        public static final int CODE_113 = 113;
        public static final int CODE_114 = 114;
        public static final int CODE_115 = 115;
        public static final int CODE_116 = 116;
        public static final int CODE_117 = 117;
        public static final int CODE_118 = 118;
        public static final int CODE_119 = 119;
        public static final int CODE_120 = 120;
        public static final int CODE_121 = 121;

        /**
         * These two codes are declared last but sit below the 100 band, so declaration order
         * doesn't follow numeric order.
         */
        public static final int CODE_50    = 50;
        public static final int CODE_51    = 51;
    }

    /**
     * Zero is the only non-negative outer constant; every other one is negative, with its name
     * carrying the absolute value, e.g. ERROR_CODE_405 holds -405.
     */
    public static final int ERROR_CODE_0 = 0;
    public static final int ERROR_CODE_405 = -405;

    /**
     * ERROR_CODE_NEG1_B and ERROR_CODE_NEG1_C both hold -1, so a returned -1 matches either name.
     */
    public static final int ERROR_CODE_NEG1_B = -1;

    public static final int ERROR_CODE_NEG1_C = -1;
    public static final int ERROR_CODE_406 = -406;
    public static final int ERROR_CODE_407 = -407;
    public static final int ERROR_CODE_408 = -408;
    public static final int ERROR_CODE_409 = -409;

    /**
     * The -100 band runs from -100 down to -113 with no gaps.
     */
    public static final int ERROR_CODE_100 = -100;
    public static final int ERROR_CODE_101 = -101;
    public static final int ERROR_CODE_102 = -102;
    public static final int ERROR_CODE_103 = -103;
    public static final int ERROR_CODE_104 = -104;
    public static final int ERROR_CODE_105 = -105;
    public static final int ERROR_CODE_106 = -106;
    public static final int ERROR_CODE_107 = -107;
    public static final int ERROR_CODE_108 = -108;
    public static final int ERROR_CODE_109 = -109;
    public static final int ERROR_CODE_110 = -110;
    public static final int ERROR_CODE_111 = -111;
    public static final int ERROR_CODE_112 = -112;
    public static final int ERROR_CODE_113 = -113;

    /**
     * The -200 band runs from -200 down to -207.
     */
    public static final int ERROR_CODE_200 = -200;
    public static final int ERROR_CODE_201 = -201;
    public static final int ERROR_CODE_202 = -202;
    public static final int ERROR_CODE_203 = -203;
    public static final int ERROR_CODE_204 = -204;
    public static final int ERROR_CODE_205 = -205;
    public static final int ERROR_CODE_206 = -206;
    public static final int ERROR_CODE_207 = -207;

    /**
     * The -300 band runs from -300 to -306, and a second band starts at -350.
     */
    public static final int ERROR_CODE_300 = -300;
    public static final int ERROR_CODE_301 = -301;
    public static final int ERROR_CODE_302 = -302;
    public static final int ERROR_CODE_303 = -303;
    public static final int ERROR_CODE_304 = -304;
    public static final int ERROR_CODE_305 = -305;
    public static final int ERROR_CODE_306 = -306;

    public static final int ERROR_CODE_350 = -350;
    public static final int ERROR_CODE_351 = -351;
    public static final int ERROR_CODE_352 = -352;
    public static final int ERROR_CODE_353 = -353;
    public static final int ERROR_CODE_354 = -354;
    public static final int ERROR_CODE_355 = -355;
    public static final int ERROR_CODE_356 = -356;
    public static final int ERROR_CODE_357 = -357;
    public static final int ERROR_CODE_358 = -358;
    public static final int ERROR_CODE_359 = -359;
    public static final int ERROR_CODE_360 = -360;
    public static final int ERROR_CODE_361 = -361;
    public static final int ERROR_CODE_362 = -362;
    public static final int ERROR_CODE_363 = -363;
    public static final int ERROR_CODE_364 = -364;

    /**
     * The -400 band is split: -401 to -404 here, -405 to -409 near the top of the class, and -410
     * to -440 below, which together cover -401 to -440 without gaps.
     */
    public static final int ERROR_CODE_401 = -401;
    public static final int ERROR_CODE_402 = -402;
    public static final int ERROR_CODE_403 = -403;
    public static final int ERROR_CODE_404 = -404;

    public static final int ERROR_CODE_410 = -410;
    public static final int ERROR_CODE_411 = -411;
    public static final int ERROR_CODE_412 = -412;
    public static final int ERROR_CODE_413 = -413;
    public static final int ERROR_CODE_414 = -414;
    public static final int ERROR_CODE_415 = -415;
    public static final int ERROR_CODE_416 = -416;
    public static final int ERROR_CODE_417 = -417;
    public static final int ERROR_CODE_418 = -418;
    public static final int ERROR_CODE_419 = -419;
    public static final int ERROR_CODE_420 = -420;
    public static final int ERROR_CODE_421 = -421;
    public static final int ERROR_CODE_422 = -422;
    public static final int ERROR_CODE_423 = -423;
    public static final int ERROR_CODE_424 = -424;
    public static final int ERROR_CODE_425 = -425;
    public static final int ERROR_CODE_426 = -426;
    public static final int ERROR_CODE_427 = -427;
    public static final int ERROR_CODE_428 = -428;
    public static final int ERROR_CODE_429 = -429;
    public static final int ERROR_CODE_430 = -430;
    public static final int ERROR_CODE_431 = -431;
    public static final int ERROR_CODE_432 = -432;
    public static final int ERROR_CODE_433 = -433;
    public static final int ERROR_CODE_434 = -434;
    public static final int ERROR_CODE_435 = -435;
    public static final int ERROR_CODE_436 = -436;
    public static final int ERROR_CODE_437 = -437;
    public static final int ERROR_CODE_438 = -438;
    public static final int ERROR_CODE_439 = -439;
    public static final int ERROR_CODE_440 = -440;

    /**
     * The -500 band closes the list with two codes.
     */
    public static final int ERROR_CODE_500 = -500;
    public static final int ERROR_CODE_501 = -501;
}
