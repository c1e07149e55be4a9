package com.example.changeface;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int facenum=0x7f010000;
        public static final int facetext=0x7f010001;
    }
    public static final class color {
        public static final int black=0x7f060001;
        public static final int gray=0x7f060003;
        public static final int red=0x7f060000;
        public static final int white=0x7f060002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bg1=0x7f020000;
        public static final int bg2=0x7f020001;
        public static final int bg3=0x7f020002;
        public static final int bg4=0x7f020003;
        public static final int bg5=0x7f020004;
        public static final int bg6=0x7f020005;
        public static final int brainon=0x7f020006;
        public static final int face2=0x7f020007;
        public static final int face22=0x7f020008;
        public static final int face3=0x7f020009;
        public static final int face33=0x7f02000a;
        public static final int face4=0x7f02000b;
        public static final int face44=0x7f02000c;
        public static final int face5=0x7f02000d;
        public static final int face55=0x7f02000e;
        public static final int face6=0x7f02000f;
        public static final int face66=0x7f020010;
        public static final int face7=0x7f020011;
        public static final int face77=0x7f020012;
        public static final int face8=0x7f020013;
        public static final int face88=0x7f020014;
        public static final int face9=0x7f020015;
        public static final int face99=0x7f020016;
        public static final int funoff=0x7f020017;
        public static final int funon=0x7f020018;
        public static final int help=0x7f020019;
        public static final int help1=0x7f02001a;
        public static final int help2=0x7f02001b;
        public static final int help3=0x7f02001c;
        public static final int help4=0x7f02001d;
        public static final int help5=0x7f02001e;
        public static final int help6=0x7f02001f;
        public static final int help7=0x7f020020;
        public static final int help8=0x7f020021;
        public static final int help9=0x7f020022;
        public static final int ic_launcher=0x7f020023;
        public static final int logo=0x7f020024;
        public static final int magicoff=0x7f020025;
        public static final int magicon=0x7f020026;
        public static final int next=0x7f020027;
        public static final int nextoff=0x7f020028;
        public static final int nexton=0x7f020029;
        public static final int onestar=0x7f02002a;
        public static final int pictureman=0x7f02002b;
        public static final int pre=0x7f02002c;
        public static final int preoff=0x7f02002d;
        public static final int preon=0x7f02002e;
        public static final int sestar=0x7f02002f;
        public static final int star0=0x7f020030;
        public static final int star1=0x7f020031;
        public static final int star2=0x7f020032;
        public static final int star3=0x7f020033;
        public static final int sub=0x7f020034;
        public static final int subq1=0x7f020035;
        public static final int subq2=0x7f020036;
        public static final int thstar=0x7f020037;
        public static final int wea1=0x7f020038;
        public static final int wea10=0x7f020039;
        public static final int wea11=0x7f02003a;
        public static final int wea12=0x7f02003b;
        public static final int wea13=0x7f02003c;
        public static final int wea14=0x7f02003d;
        public static final int wea15=0x7f02003e;
        public static final int wea16=0x7f02003f;
        public static final int wea17=0x7f020040;
        public static final int wea18=0x7f020041;
        public static final int wea19=0x7f020042;
        public static final int wea2=0x7f020043;
        public static final int wea20=0x7f020044;
        public static final int wea21=0x7f020045;
        public static final int wea22=0x7f020046;
        public static final int wea23=0x7f020047;
        public static final int wea3=0x7f020048;
        public static final int wea4=0x7f020049;
        public static final int wea5=0x7f02004a;
        public static final int wea6=0x7f02004b;
        public static final int wea7=0x7f02004c;
        public static final int wea8=0x7f02004d;
        public static final int wea9=0x7f02004e;
        public static final int weapen=0x7f02004f;
        public static final int zerostar=0x7f020050;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0023;
        public static final int bgman=0x7f0a0000;
        public static final int ccurface=0x7f0a0007;
        public static final int cfbrainbtn=0x7f0a001d;
        public static final int cffunbtn=0x7f0a001f;
        public static final int cfhelpbtn=0x7f0a001e;
        public static final int cfmagicbtn=0x7f0a0020;
        public static final int changebtn=0x7f0a0003;
        public static final int chface10=0x7f0a0010;
        public static final int chface11=0x7f0a0015;
        public static final int chface2=0x7f0a000c;
        public static final int chface3=0x7f0a0011;
        public static final int chface4=0x7f0a000d;
        public static final int chface5=0x7f0a0012;
        public static final int chface6=0x7f0a000e;
        public static final int chface7=0x7f0a0013;
        public static final int chface8=0x7f0a000f;
        public static final int chface9=0x7f0a0014;
        public static final int curface=0x7f0a0001;
        public static final int facecount=0x7f0a0004;
        public static final int fbgman=0x7f0a0016;
        public static final int fcurface=0x7f0a0017;
        public static final int fweapen=0x7f0a0018;
        public static final int hindeview=0x7f0a001c;
        public static final int imageView1=0x7f0a0019;
        public static final int mcurface=0x7f0a001b;
        public static final int nextbtn=0x7f0a000b;
        public static final int prebtn=0x7f0a0008;
        public static final int reviewbtn=0x7f0a0002;
        public static final int scorestar=0x7f0a0021;
        public static final int scoretx=0x7f0a0022;
        public static final int sdnum=0x7f0a0009;
        public static final int showdif=0x7f0a0006;
        public static final int showstar=0x7f0a0005;
        public static final int submit=0x7f0a000a;
        public static final int textView2=0x7f0a001a;
    }
    public static final class layout {
        public static final int brain_main=0x7f030000;
        public static final int btnlay=0x7f030001;
        public static final int change_main=0x7f030002;
        public static final int choicelevel=0x7f030003;
        public static final int fun_main=0x7f030004;
        public static final int help=0x7f030005;
        public static final int lunch=0x7f030006;
        public static final int magic_main=0x7f030007;
        public static final int main=0x7f030008;
        public static final int score=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int biu=0x7f040000;
        public static final int opera=0x7f040001;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class styleable {
        public static final int[] ImageBtn={
            0x7f010000, 0x7f010001
        };
        public static final int ImageBtn_facenum=0;
        public static final int ImageBtn_facetext=1;
    };
}
