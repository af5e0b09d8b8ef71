/*
 * Validates user-entered strings with regular expressions and a Luhn check: mainland or Hong Kong
 * mobile numbers, passwords, ID card number shapes and bank card numbers. The methods are static
 * and independent, except that isPhoneLegal combines the two phone checks and checkBankCard relies
 * on getBankCardCheckCode to compute the expected last digit. Patterns are compiled anew on every
 * call. The password and ID checks print their verdict to standard output as well as returning it.
 */
package veldetor.agent.room.store.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 各种需要验证的格式
 */
public class PatternCheckUtils {
    /**
     * 判断是否为大陆或香港手机号码
     */
    public static boolean isPhoneLegal(String str) throws PatternSyntaxException {
        return isChinaPhoneLegal(str) || isHKPhoneLegal(str);
    }

    /**
     * 大陆手机号码11位数，1开头，第二位为3-9
     * ^1[3456789]\d{9}$
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        String regExp = "^1[3456789]\\d{9}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 香港手机号码8位数，5|6|8|9开头+7位任意数
     * ^(5|6|8|9)\d{7}$
     */
    public static boolean isHKPhoneLegal(String str) throws PatternSyntaxException {
        String regExp = "^(5|6|8|9)\\d{7}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }


    public static boolean pwdok(String password) throws PatternSyntaxException {
        Pattern ps1 = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{8,18}$");
        Pattern ps2 = Pattern.compile("^[A-Z]{8,18}$");
        Pattern ps3 = Pattern.compile("^[a-z]{8,18}$");
        Pattern ps4 = Pattern.compile("^[0-9]{8,18}$");
        Pattern ps5 = Pattern.compile("([A-Z]|[a-z]|[0-9]|[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]){8,18}$");

        Matcher m1 = ps1.matcher(password);
        Matcher m2 = ps2.matcher(password);
        Matcher m3 = ps3.matcher(password);
        Matcher m4 = ps4.matcher(password);
        Matcher m5 = ps5.matcher(password);

        // A password made of only one class (symbols, uppercase, lowercase or digits) is rejected
        // first. Otherwise it must be 8 to 18 characters drawn from those classes combined. For
        // example, "abcdefgh" matches the lowercase-only pattern and fails, while "abcd1234"
        // passes.
        if (m1.matches() || m2.matches() || m3.matches() || m4.matches()) {
            System.out.println("只满足一种情况不符合要求");
        } else {
            if (m5.matches()) {
                System.out.println("符合6-8位的密码要求");
                return true;
            } else {
                System.out.println("不符合要求");
            }
        }
        return false;
    }

    /**
     * 检查身份证号码格式：15位数字，或17位数字加一位数字或X/x
     *
     * @param idCard 居民身份证号码15位或18位，最后一位可能是数字或字符X
     * @return 格式是否合法
     */
    public static boolean checkIdCard(String idCard) {
        String regex = "^\\d{15}$|^\\d{17}[0-9Xx]$";
        if (idCard.matches(regex) == false) {
            System.out.println("Format Error!");
            return false;
        }
        return true;
    }


    public static boolean checkBankCard(String bankCard) {
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }
        // The check digit is computed from every character except the last, then compared with the
        // last one. A non-digit anywhere before the last character yields 'N' and a false result.
        char bit = getBankCardCheckCode(bankCard
                .substring(0, bankCard.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     *
     * @param nonCheckCodeBankCard 不含校验位的卡号
     * @return 校验位，卡号为空或含非数字时返回 'N'
     */
    public static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0
                || !nonCheckCodeBankCard.matches("\\d+")) {
            return 'N';
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // Walking from the rightmost digit, every even step (j = 0, 2, ...) is doubled and its two
        // digits are summed. For "7992739871" the sum is 67, so 67 % 10 = 7 and the check digit is
        // 10 - 7 = 3.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }


}
