/*
 * Defines a fixed table of int constants and int arrays that other classes read by name. Every
 * field is a blank static final: it is declared without a value and assigned exactly once in the
 * single static initializer at the end. The plain int fields hold small values from 0 to 64, and
 * many fields share the same value. Each array holds large values in strictly ascending order.
 * Nothing in the class reads its own fields, and the static block only stores literals, so the
 * order of its assignments does not matter.
 */
package app.resid;

/**
 * Final and made only of static members, so it cannot be subclassed and keeps no per-instance
 * state. All its values belong to the class and are set once, when the JVM initializes it.
 */
public final class AttrResourceIds {
  /**
   * Left blank here and given 6 in the static block. Because its declaration has no constant
   * expression, it is not a constant variable, so javac does not copy 6 into classes that read it.
   * They read the field at run time, which triggers this class's initialization on first use. A
   * changed value here reaches those classes without recompiling them. The same holds for every
   * other field in the class.
   */
  public static final int attrA;

  /**
   * Since none of these fields is a constant variable, none can be a case label in a switch. Code
   * that matches a value against them has to compare with == or look the value up.
   */
  public static final int attrA0;

  public static final int attrA2;

  public static final int attrA3;

  public static final int attrA4;

  public static final int attrA5;

  /**
   * Every blank static final must be definitely assigned exactly once in the static block. Leaving
   * out its assignment, or assigning it twice, is a compile error. So each field added to this
   * list needs exactly one matching line below, and each field removed must lose its line there
   * too.
   */
  public static final int attrB;

  public static final int attrB0;

  public static final int attrB1;

  public static final int attrB3;

  public static final int attrB4;

  public static final int attrB5;

  public static final int attrC;

  public static final int attrC0;

  public static final int attrC1;

  public static final int attrC2;

  public static final int attrC3;

  public static final int attrC4;

  public static final int attrC5;

  public static final int attrD0;

  public static final int attrD1;

  public static final int attrD2;

  public static final int attrD3;

  public static final int attrD4;

  public static final int attrD5;

  public static final int attrE;

  public static final int attrE0;

  public static final int attrE4;

  public static final int attrE5;

  public static final int attrF0;

  public static final int attrF1;

  public static final int attrF2;

  public static final int attrF3;

  public static final int attrF5;

  public static final int attrG;

  public static final int attrG0;

  public static final int attrG1;

  public static final int attrG2;

  public static final int attrG4;

  public static final int attrG5;

  public static final int attrH;

  public static final int attrH0;

  public static final int attrH3;

  public static final int attrH4;

  public static final int attrH5;

  public static final int attrI;

  public static final int attrI0;

  public static final int attrI1;

  public static final int attrI2;

  public static final int attrI4;

  public static final int attrI5;

  public static final int attrJ;

  public static final int attrJ0;

  public static final int attrJ2;

  public static final int attrJ3;

  public static final int attrJ4;

  public static final int attrJ5;

  public static final int attrK;

  public static final int attrK0;

  public static final int attrK1;

  public static final int attrK4;

  public static final int attrK5;

  public static final int attrL;

  public static final int attrL0;

  public static final int attrL1;

  public static final int attrL2;

  public static final int attrL3;

  public static final int attrL4;

  public static final int attrL5;

  public static final int attrM;

  public static final int attrM0;

  public static final int attrM1;

  public static final int attrM2;

  public static final int attrM3;

  public static final int attrM4;

  public static final int attrM5;

  public static final int attrN;

  public static final int attrN1;

  public static final int attrN2;

  public static final int attrN3;

  public static final int attrN4;

  public static final int attrN5;

  public static final int attrO;

  public static final int attrO0;

  public static final int attrO1;

  public static final int attrO3;

  public static final int attrO4;

  public static final int attrO5;

  public static final int attrP;

  public static final int attrP0;

  public static final int attrP1;

  public static final int attrP2;

  public static final int attrP3;

  public static final int attrP4;

  public static final int attrP5;

  public static final int attrQ;

  public static final int attrQ0;

  public static final int attrQ1;

  public static final int attrQ2;

  public static final int attrQ3;

  public static final int attrQ4;

  public static final int attrQ5;

  public static final int attrR;

  public static final int attrR0;

  public static final int attrR1;

  public static final int attrR2;

  public static final int attrR3;

  public static final int attrR4;

  public static final int attrR5;

  public static final int attrS;

  public static final int attrS0;

  public static final int attrS1;

  public static final int attrS3;

  public static final int attrS4;

  public static final int attrS5;

  public static final int attrT;

  public static final int attrT0;

  public static final int attrT1;

  public static final int attrT2;

  public static final int attrT3;

  public static final int attrT5;

  public static final int attrU;

  public static final int attrU0;

  public static final int attrU1;

  public static final int attrU2;

  public static final int attrU3;

  public static final int attrU4;

  public static final int attrU5;

  public static final int attrV;

  public static final int attrV1;

  public static final int attrV2;

  public static final int attrV5;

  public static final int attrW;

  public static final int attrW0;

  public static final int attrW1;

  public static final int attrW3;

  public static final int attrW4;

  public static final int attrW5;

  public static final int attrX0;

  public static final int attrX1;

  public static final int attrX2;

  public static final int attrX3;

  public static final int attrX4;

  public static final int attrX5;

  public static final int attrY;

  public static final int attrY1;

  public static final int attrY2;

  public static final int attrY3;

  public static final int attrY4;

  public static final int attrY5;

  public static final int attrZ;

  public static final int attrZ0;

  public static final int attrZ1;

  public static final int attrZ2;

  public static final int attrZ3;

  public static final int attrZ4;

  public static final int attrZ5;

  public static final int attr_a0;

  public static final int attr_a1;

  public static final int attr_a2;

  public static final int attr_a3;

  public static final int attr_a4;

  public static final int attr_a5;

  public static final int attr_a6;

  public static final int attr_b;

  public static final int attr_b0;

  public static final int attr_b1;

  public static final int attr_b2;

  public static final int attr_b3;

  public static final int attr_b4;

  public static final int attr_b5;

  public static final int attr_b6;

  public static final int attr_c;

  public static final int attr_c0;

  public static final int attr_c2;

  public static final int attr_c3;

  public static final int attr_c4;

  public static final int attr_c5;

  public static final int attr_c6;

  public static final int attr_d;

  public static final int attr_d0;

  public static final int attr_d1;

  public static final int attr_d3;

  public static final int attr_d4;

  public static final int attr_d5;

  public static final int attr_d6;

  public static final int attr_e;

  public static final int attr_e0;

  public static final int attr_e1;

  public static final int attr_e2;

  public static final int attr_e3;

  public static final int attr_e5;

  public static final int attr_e6;

  public static final int attr_f;

  public static final int attr_f0;

  public static final int attr_f2;

  public static final int attr_f3;

  public static final int attr_f4;

  public static final int attr_f5;

  public static final int attr_f6;

  public static final int attr_g;

  public static final int attr_g0;

  public static final int attr_g1;

  public static final int attr_g2;

  public static final int attr_g3;

  public static final int attr_g4;

  public static final int attr_g5;

  public static final int attr_g6;

  public static final int attr_h;

  public static final int attr_h0;

  public static final int attr_h1;

  public static final int attr_h3;

  public static final int attr_h4;

  public static final int attr_h5;

  public static final int attr_i;

  public static final int attr_i0;

  public static final int attr_i1;

  public static final int attr_i2;

  public static final int attr_i4;

  public static final int attr_i5;

  public static final int attr_i6;

  public static final int attr_j0;

  public static final int attr_j1;

  public static final int attr_j2;

  public static final int attr_j3;

  public static final int attr_j4;

  public static final int attr_j5;

  public static final int attr_j6;

  public static final int attr_k;

  public static final int attr_k0;

  public static final int attr_k1;

  public static final int attr_k2;

  public static final int attr_k3;

  public static final int attr_k4;

  public static final int attr_k5;

  public static final int attr_k6;

  public static final int attr_l;

  public static final int attr_l0;

  public static final int attr_l1;

  public static final int attr_l2;

  public static final int attr_l3;

  public static final int attr_l4;

  public static final int attr_l5;

  public static final int attr_m0;

  public static final int attr_m1;

  public static final int attr_m2;

  public static final int attr_m3;

  public static final int attr_m4;

  public static final int attr_m5;

  public static final int attr_n;

  public static final int attr_n0;

  public static final int attr_n1;

  public static final int attr_n2;

  public static final int attr_n3;

  public static final int attr_n4;

  public static final int attr_n5;

  public static final int attr_o;

  public static final int attr_o0;

  public static final int attr_o1;

  public static final int attr_o2;

  public static final int attr_o3;

  public static final int attr_o4;

  public static final int attr_o5;

  public static final int attr_p;

  public static final int attr_p0;

  public static final int attr_p1;

  public static final int attr_p2;

  public static final int attr_p3;

  public static final int attr_p4;

  public static final int attr_p5;

  public static final int attr_q;

  public static final int attr_q0;

  public static final int attr_q1;

  public static final int attr_q3;

  public static final int attr_q4;

  public static final int attr_q5;

  public static final int attr_r;

  public static final int attr_r0;

  public static final int attr_r1;

  public static final int attr_r2;

  public static final int attr_r3;

  public static final int attr_r4;

  public static final int attr_r5;

  public static final int attr_s;

  public static final int attr_s0;

  public static final int attr_s1;

  public static final int attr_s2;

  public static final int attr_s3;

  public static final int attr_s4;

  public static final int attr_s5;

  public static final int attr_t;

  public static final int attr_t0;

  public static final int attr_t1;

  public static final int attr_t2;

  public static final int attr_t3;

  public static final int attr_t4;

  public static final int attr_t5;

  public static final int attr_u0;

  public static final int attr_u1;

  public static final int attr_u2;

  public static final int attr_u3;

  public static final int attr_u4;

  public static final int attr_u5;

  public static final int attr_v;

  public static final int attr_v0;

  public static final int attr_v2;

  public static final int attr_v3;

  public static final int attr_v4;

  public static final int attr_v5;

  public static final int attr_w;

  public static final int attr_w0;

  public static final int attr_w1;

  public static final int attr_w2;

  public static final int attr_w3;

  public static final int attr_w4;

  public static final int attr_w5;

  public static final int attr_x;

  public static final int attr_x0;

  public static final int attr_x2;

  public static final int attr_x3;

  public static final int attr_x4;

  public static final int attr_x5;

  public static final int attr_y;

  public static final int attr_y0;

  public static final int attr_y1;

  public static final int attr_y2;

  public static final int attr_y3;

  public static final int attr_y4;

  public static final int attr_y5;

  public static final int attr_z;

  public static final int attr_z0;

  public static final int attr_z1;

  public static final int attr_z2;

  public static final int attr_z3;

  public static final int attr_z4;

  public static final int attr_z5;

  /**
   * The array fields, like the ints, are declared here and filled in the static block. The final
   * keyword fixes only the reference: the elements stay writable. Every reader shares the same
   * array object, so a write to an entry through any reference changes it for all later readers.
   */
  public static final int[] styleable_a;

  public static final int[] styleableJ;

  public static final int[] styleableM;

  public static final int[] styleableU;

  public static final int[] styleableD;

  public static final int[] styleableF;

  public static final int[] styleableX;

  public static final int[] styleableN0;

  public static final int[] styleableV0;

  public static final int[] styleableY0;

  public static final int[] styleableC1;

  public static final int[] styleableF1;

  public static final int[] styleableV1;

  public static final int[] styleableX1;

  public static final int[] styleableA1;

  public static final int[] styleableE1;

  public static final int[] styleableH1;

  public static final int[] styleableJ1;

  public static final int[] styleableD2;

  public static final int[] styleableH2;

  public static final int[] styleableQ2;

  /**
   * styleableB2 and styleableE2 get equal contents in the static block, but each is its own array
   * object. So styleableB2 == styleableE2 is false while Arrays.equals on them is true, and a
   * write to one leaves the other unchanged.
   */
  public static final int[] styleableB2;

  public static final int[] styleableE2;

  /**
   * Holds exactly 2130969563 and 2130969566. These two values also appear together in styleableF,
   * styleableX, styleableF1, styleableJ1, styleableI3 and styleableV4.
   */
  public static final int[] styleableH2b;

  public static final int[] styleableK2;

  public static final int[] styleableO2;

  public static final int[] styleableS2;

  public static final int[] styleableW2;

  public static final int[] styleableI3;

  public static final int[] styleableE3;

  public static final int[] styleableG3;

  public static final int[] styleableI3b;

  public static final int[] styleableK3;

  public static final int[] styleableV3;

  public static final int[] styleableE4;

  public static final int[] styleableF4;

  public static final int[] styleableT4;

  /**
   * The largest array, with 65 entries at positions 0 to 64. The largest value any int field here
   * holds, attr_g6, is also 64.
   */
  public static final int[] styleableV4;

  public static final int[] styleableH6;

  static {
    // The assignments run once, in textual order, when the JVM first initializes the class. The
    // JVM does this under its class-initialization lock, so any thread that reads a field
    // afterwards sees the value stored here. No line reads another field, so reordering these
    // lines changes nothing.
    attrA = 6;
    attrA0 = 28;
    attrA2 = 9;
    attrA3 = 17;
    attrA4 = 21;
    // attrA5 through attrY5 take 30 to 54, one apart in letter order. attrZ5 below is 57, and
    // attr_a6 to attr_g6 follow with 58 to 64.
    attrA5 = 30;
    attrB = 7;
    attrB0 = 29;
    // Zero is held by many fields, among them attrB1, attrC2, attrE, attrF1 to attrF3 and attrG,
    // so a value of 0 alone does not identify a field.
    attrB1 = 0;
    attrB3 = 18;
    attrB4 = 22;
    attrB5 = 31;
    attrC = 8;
    attrC0 = 30;
    attrC1 = 1;
    attrC2 = 0;
    attrC3 = 19;
    attrC4 = 23;
    attrC5 = 32;
    attrD0 = 31;
    attrD1 = 2;
    attrD2 = 1;
    attrD3 = 20;
    attrD4 = 24;
    attrD5 = 33;
    // attrE and attrG are both 0. From attrH at 1, the plain-letter fields rise by one per letter
    // up to attrW at 16.
    attrE = 0;
    attrE0 = 32;
    attrE4 = 25;
    attrE5 = 34;
    attrF0 = 33;
    attrF1 = 0;
    attrF2 = 0;
    attrF3 = 0;
    attrF5 = 35;
    attrG = 0;
    attrG0 = 34;
    attrG1 = 1;
    attrG2 = 1;
    // attrG4 through attrQ4 take 0 to 10, one apart in letter order.
    attrG4 = 0;
    attrG5 = 36;
    attrH = 1;
    attrH0 = 35;
    attrH3 = 0;
    attrH4 = 1;
    attrH5 = 37;
    attrI = 2;
    attrI0 = 36;
    attrI1 = 0;
    attrI2 = 0;
    attrI4 = 2;
    attrI5 = 38;
    attrJ = 3;
    attrJ0 = 37;
    attrJ2 = 1;
    attrJ3 = 0;
    attrJ4 = 3;
    attrJ5 = 39;
    attrK = 4;
    attrK0 = 39;
    attrK1 = 0;
    attrK4 = 4;
    attrK5 = 40;
    attrL = 5;
    attrL0 = 40;
    attrL1 = 1;
    attrL2 = 0;
    attrL3 = 0;
    attrL4 = 5;
    attrL5 = 41;
    attrM = 6;
    attrM0 = 41;
    attrM1 = 2;
    attrM2 = 1;
    attrM3 = 1;
    attrM4 = 6;
    attrM5 = 42;
    attrN = 7;
    attrN1 = 3;
    attrN2 = 2;
    attrN3 = 2;
    attrN4 = 7;
    attrN5 = 43;
    attrO = 8;
    attrO0 = 0;
    attrO1 = 4;
    attrO3 = 3;
    attrO4 = 8;
    attrO5 = 44;
    attrP = 9;
    attrP0 = 1;
    attrP1 = 5;
    attrP2 = 0;
    attrP3 = 4;
    attrP4 = 9;
    attrP5 = 45;
    attrQ = 10;
    attrQ0 = 2;
    attrQ1 = 6;
    attrQ2 = 1;
    attrQ3 = 5;
    attrQ4 = 10;
    attrQ5 = 46;
    attrR = 11;
    attrR0 = 3;
    attrR1 = 7;
    attrR2 = 2;
    attrR3 = 6;
    attrR4 = 12;
    attrR5 = 47;
    attrS = 12;
    attrS0 = 4;
    attrS1 = 8;
    attrS3 = 7;
    attrS4 = 14;
    attrS5 = 48;
    attrT = 13;
    attrT0 = 5;
    attrT1 = 9;
    attrT2 = 0;
    attrT3 = 8;
    attrT5 = 49;
    attrU = 14;
    attrU0 = 6;
    attrU1 = 10;
    attrU2 = 1;
    attrU3 = 9;
    attrU4 = 0;
    attrU5 = 50;
    attrV = 15;
    attrV1 = 11;
    attrV2 = 2;
    attrV5 = 51;
    attrW = 16;
    attrW0 = 0;
    attrW1 = 12;
    attrW3 = 0;
    attrW4 = 0;
    attrW5 = 52;
    attrX0 = 1;
    attrX1 = 13;
    attrX2 = 0;
    attrX3 = 1;
    attrX4 = 1;
    attrX5 = 53;
    attrY = 0;
    attrY1 = 14;
    attrY2 = 1;
    attrY3 = 2;
    attrY4 = 2;
    attrY5 = 54;
    attrZ = 1;
    attrZ0 = 0;
    attrZ1 = 15;
    attrZ2 = 2;
    attrZ3 = 3;
    attrZ4 = 3;
    attrZ5 = 57;
    // attr_a0 through attr_z0 count from 2 to 27 in letter order, and attrA0 through attrJ0 above
    // go on from 28 to 37. Both runs overlap values used by other suffixes, for example attr_e0
    // and attrA are both 6.
    attr_a0 = 2;
    attr_a1 = 1;
    attr_a2 = 16;
    attr_a3 = 3;
    attr_a4 = 4;
    attr_a5 = 4;
    attr_a6 = 58;
    attr_b = 0;
    attr_b0 = 3;
    attr_b1 = 2;
    attr_b2 = 19;
    attr_b3 = 4;
    attr_b4 = 5;
    attr_b5 = 5;
    attr_b6 = 59;
    attr_c = 1;
    attr_c0 = 4;
    attr_c2 = 20;
    attr_c3 = 5;
    attr_c4 = 6;
    attr_c5 = 6;
    attr_c6 = 60;
    attr_d = 2;
    attr_d0 = 5;
    attr_d1 = 0;
    attr_d3 = 6;
    attr_d4 = 7;
    attr_d5 = 7;
    attr_d6 = 61;
    attr_e = 3;
    attr_e0 = 6;
    attr_e1 = 1;
    attr_e2 = 0;
    attr_e3 = 7;
    attr_e5 = 8;
    attr_e6 = 62;
    attr_f = 4;
    attr_f0 = 7;
    attr_f2 = 1;
    attr_f3 = 8;
    attr_f4 = 0;
    attr_f5 = 9;
    attr_f6 = 63;
    attr_g = 5;
    attr_g0 = 8;
    attr_g1 = 0;
    attr_g2 = 2;
    attr_g3 = 9;
    attr_g4 = 1;
    attr_g5 = 10;
    attr_g6 = 64;
    attr_h = 6;
    attr_h0 = 9;
    attr_h1 = 1;
    attr_h3 = 10;
    attr_h4 = 2;
    attr_h5 = 11;
    attr_i = 7;
    attr_i0 = 10;
    attr_i1 = 2;
    attr_i2 = 1;
    attr_i4 = 3;
    attr_i5 = 12;
    // attr_a6 to attr_g6 hold 58 to 64, but attr_i6, attr_j6 and attr_k6 restart at 0, 1 and 2.
    attr_i6 = 0;
    attr_j0 = 11;
    attr_j1 = 3;
    attr_j2 = 2;
    attr_j3 = 0;
    attr_j4 = 4;
    attr_j5 = 13;
    attr_j6 = 1;
    attr_k = 0;
    attr_k0 = 12;
    attr_k1 = 4;
    attr_k2 = 3;
    attr_k3 = 1;
    attr_k4 = 5;
    attr_k5 = 14;
    attr_k6 = 2;
    attr_l = 1;
    attr_l0 = 13;
    attr_l1 = 5;
    attr_l2 = 4;
    attr_l3 = 2;
    attr_l4 = 6;
    attr_l5 = 15;
    attr_m0 = 14;
    attr_m1 = 6;
    attr_m2 = 6;
    attr_m3 = 3;
    attr_m4 = 7;
    attr_m5 = 16;
    attr_n = 0;
    attr_n0 = 15;
    attr_n1 = 7;
    attr_n2 = 7;
    attr_n3 = 4;
    attr_n4 = 8;
    attr_n5 = 17;
    attr_o = 1;
    attr_o0 = 16;
    attr_o1 = 15;
    attr_o2 = 8;
    attr_o3 = 5;
    attr_o4 = 9;
    attr_o5 = 18;
    attr_p = 2;
    attr_p0 = 17;
    attr_p1 = 16;
    attr_p2 = 9;
    attr_p3 = 6;
    attr_p4 = 10;
    attr_p5 = 19;
    attr_q = 3;
    attr_q0 = 18;
    attr_q1 = 17;
    attr_q3 = 7;
    attr_q4 = 11;
    attr_q5 = 20;
    attr_r = 4;
    attr_r0 = 19;
    attr_r1 = 18;
    attr_r2 = 0;
    attr_r3 = 8;
    attr_r4 = 12;
    attr_r5 = 21;
    attr_s = 5;
    attr_s0 = 20;
    attr_s1 = 19;
    attr_s2 = 1;
    attr_s3 = 9;
    attr_s4 = 13;
    attr_s5 = 22;
    attr_t = 6;
    attr_t0 = 21;
    attr_t1 = 22;
    attr_t2 = 2;
    attr_t3 = 10;
    attr_t4 = 14;
    attr_t5 = 23;
    attr_u0 = 22;
    attr_u1 = 23;
    attr_u2 = 3;
    attr_u3 = 11;
    attr_u4 = 15;
    attr_u5 = 24;
    attr_v = 1;
    attr_v0 = 23;
    attr_v2 = 4;
    attr_v3 = 12;
    attr_v4 = 16;
    attr_v5 = 25;
    attr_w = 2;
    attr_w0 = 24;
    attr_w1 = 0;
    attr_w2 = 5;
    attr_w3 = 13;
    attr_w4 = 17;
    attr_w5 = 26;
    attr_x = 3;
    attr_x0 = 25;
    attr_x2 = 6;
    attr_x3 = 14;
    attr_x4 = 18;
    attr_x5 = 27;
    attr_y = 4;
    attr_y0 = 26;
    attr_y1 = 0;
    attr_y2 = 7;
    attr_y3 = 15;
    attr_y4 = 19;
    attr_y5 = 28;
    attr_z = 5;
    attr_z0 = 27;
    attr_z1 = 1;
    attr_z2 = 8;
    attr_z3 = 16;
    attr_z4 = 20;
    attr_z5 = 29;
    // Each array lists its values in strictly ascending order with no repeats, and this holds for
    // every array in this block. The values fall into two ranges: 16842766 to 16844165, and
    // 2130968615 to 2130969808. Within an array, lower-range values always come first, so a
    // lower-range value appended at the end rather than put in place breaks the order. Inserting
    // an entry anywhere shifts every later entry's position by one.
    styleable_a = new int[] { 16842964, 16843919, 16844096, 2130968993, 2130969019, 2130969314, 2130969315,
        2130969623 };
    styleableJ = new int[] { 2130969311, 2130969312 };
    styleableM = new int[] { 2130968662, 2130968674, 2130968676, 2130969136, 2130969387, 2130969443, 2130969785 };
    styleableU = new int[] { 16843065, 2130969124, 2130969176, 2130969400, 2130969569, 2130969573, 2130969761,
        2130969764, 2130969766 };
    styleableD = new int[] { 2130969207 };
    // 18 entries at positions 0 to 17: two lower-range values, then 16 upper-range ones.
    styleableF = new int[] { 16843039, 16843840, 2130968671, 2130968692, 2130968693, 2130968694, 2130968695,
        2130968696, 2130968698, 2130968699, 2130968700, 2130969113, 2130969476, 2130969478, 2130969479, 2130969482,
        2130969563, 2130969566 };
    // 42 entries: seven lower-range values at positions 0 to 6, then 35 upper-range values at 7 to
    // 41. Indexing it with 42 or more throws ArrayIndexOutOfBoundsException.
    styleableX = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968753,
        2130968754, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968764, 2130968765, 2130968766,
        2130968767, 2130968768, 2130968769, 2130968770, 2130968775, 2130968776, 2130968777, 2130968779, 2130968793,
        2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130969008, 2130969125, 2130969139,
        2130969143, 2130969540, 2130969563, 2130969566, 2130969579, 2130969706, 2130969710 };
    // Seven entries. Its 2130969561 and 2130969596 are also in styleableD2, which puts 2130968751
    // in front of them.
    styleableN0 = new int[] { 2130968752, 2130968771, 2130968772, 2130968773, 2130969561, 2130969595, 2130969596 };
    styleableV0 = new int[] { 2130968789, 2130968792 };
    styleableY0 = new int[] { 2130968790, 2130969379, 2130969562 };
    styleableC1 = new int[] { 2130968690, 2130968691 };
    // 24 entries. Its first value, 16842766, is the smallest in any array here, and only
    // styleableV4 also holds it.
    styleableF1 = new int[] { 16842766, 2130968671, 2130968672, 2130968701, 2130968993, 2130969008, 2130969039,
        2130969040, 2130969046, 2130969047, 2130969048, 2130969050, 2130969054, 2130969055, 2130969056, 2130969125,
        2130969137, 2130969389, 2130969519, 2130969540, 2130969563, 2130969566, 2130969579, 2130969780 };
    styleableV1 = new int[] { 2130968690 };
    styleableX1 = new int[] { 2130969221, 2130969318 };
    styleableA1 = new int[] { 16843017, 16843264, 2130969099 };
    styleableE1 = new int[] { 2130969174, 2130969178 };
    styleableH1 = new int[] { 16843296 };
    // 21 entries. Positions 1 to 4 hold the four consecutive values 16843191 to 16843194, which
    // also open styleableQ2.
    styleableJ1 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968671, 2130968672,
        2130968876, 2130968993, 2130969138, 2130969140, 2130969141, 2130969142, 2130969144, 2130969145, 2130969540,
        2130969563, 2130969566, 2130969625, 2130969626 };
    styleableD2 = new int[] { 2130968751, 2130969561, 2130969596 };
    // Ends with 2130969808, the largest value in any array. That is still about 16.5 million below
    // Integer.MAX_VALUE (2147483647), so every literal in this block fits an int.
    styleableH2 = new int[] { 16843277, 2130968907, 2130968908, 2130968909, 2130968910, 2130969441, 2130969526,
        2130969806, 2130969807, 2130969808 };
    styleableQ2 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969205, 2130969214, 2130969215,
        2130969222, 2130969223, 2130969227 };
    styleableB2 = new int[] { 2130968732, 2130969781 };
    styleableE2 = new int[] { 2130968732, 2130969781 };
    styleableH2b = new int[] { 2130969563, 2130969566 };
    // styleableK2 and styleableO2 differ only in their first entry; both continue with 16844159
    // and 2130969317.
    styleableK2 = new int[] { 16843958, 16844159, 2130969317 };
    styleableO2 = new int[] { 16842804, 16844159, 2130969317 };
    styleableS2 = new int[] { 2130969435, 2130969630, 2130969734 };
    styleableW2 = new int[] { 2130968671, 2130968993, 2130969204, 2130969209, 2130969210, 2130969213, 2130969225,
        2130969226, 2130969227, 2130969236, 2130969396 };
    // 23 entries: three lower-range values, then 20 upper-range ones. It shares 2130969214,
    // 2130969215 and 2130969227 with styleableQ2, and 2130969204, 2130969209, 2130969210 and
    // 2130969227 with styleableW2.
    styleableI3 = new int[] { 16842964, 16842973, 16843039, 2130968993, 2130969118, 2130969204, 2130969206,
        2130969208, 2130969209, 2130969210, 2130969211, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
        2130969219, 2130969220, 2130969224, 2130969227, 2130969396, 2130969563, 2130969566 };
    styleableE3 = new int[] { 2130969379 };
    styleableG3 = new int[] { 2130969201 };
    styleableI3b = new int[] { 2130968697 };
    styleableK3 = new int[] { 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968877, 2130968878,
        2130968879, 2130968880, 2130968881 };
    // Eight entries. Its 2130968615 is the smallest upper-range value in any array.
    styleableV3 = new int[] { 16843039, 2130968615, 2130968631, 2130968668, 2130968671, 2130968672, 2130968993,
        2130969385 };
    // 26 entries: 2130969644 through 2130969666 without gaps, then 2130969668 to 2130969670, with
    // 2130969667 absent. A value's position is therefore the value minus 2130969644 up to
    // 2130969666 (position 22), but the value minus 2130969645 after the gap: 2130969668 sits at
    // 23.
    styleableE4 = new int[] { 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650,
        2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659,
        2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969668, 2130969669,
        2130969670 };
    // 16 entries: twelve lower-range values, then four upper-range ones at positions 12 to 15.
    styleableF4 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
        16843107, 16843108, 16843692, 16844165, 2130969087, 2130969096, 2130969680, 2130969709 };
    styleableT4 = new int[] { 2130969707 };
    // Five lower-range values fill positions 0 to 4 and upper-range values fill 5 to 64. For
    // example, 2130968707 is at 5, 2130968717 at 15 and 2130968882 at 16.
    styleableV4 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968707, 2130968708, 2130968709,
        2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968882,
        2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130969000, 2130969001, 2130969002, 2130969003,
        2130969004, 2130969005, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016,
        2130969020, 2130969120, 2130969121, 2130969122, 2130969123, 2130969130, 2130969131, 2130969132, 2130969133,
        2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969500, 2130969501, 2130969502, 2130969515,
        2130969516, 2130969517, 2130969563, 2130969566, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615,
        2130969634, 2130969635, 2130969636 };
    // Three entries. Its first value, 16842804, also opens styleableX and styleableO2.
    styleableH6 = new int[] { 16842804, 2130969006, 2130969007 };
  }
}
