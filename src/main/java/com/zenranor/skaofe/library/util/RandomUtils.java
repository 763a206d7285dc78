package com.zenranor.skaofe.library.util;

public class RandomUtils {

    private static final String TAG = RandomUtils.class.getSimpleName();

    /**
     * 两个整数之间随机
     *
     * @param start 开始
     * @param end   结束
     * @return 随机值
     */
    public static int randomInt(int start, int end) {
        // Both ends are inclusive, but rounding gives each end half the weight of inner values;
        // for 0..2, 0 and 2 come 25% each and 1 comes 50%.
        return (int) Math.round(Math.random() * (end - start) + start);
    }

}
