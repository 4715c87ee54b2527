/*
 * Splits an ILOC source stream into tokens, and keeps all of its lexer state in static fields, so
 * one constructed instance drives the single lexer for the class. getNextToken drops leading
 * whitespace, then passes the first character into a chain of jjMoveStringLiteralDfaN_0 stages.
 * These stages track, as bit masks (active0, active1 and active2 for kinds 0-63, 64-127 and
 * 128-191), which fixed spellings in jjstrLiteralImages are still possible. When no spelling
 * survives, or one completes, control moves through jjStartNfa_0 or jjStartNfaWithStates_0 into
 * jjMoveNfa_0, a 30-state automaton for the remaining kinds that keeps extending the match. Both
 * stages write jjmatchedKind and jjmatchedPos, so a longer match replaces a shorter one.
 * Characters read past the match are pushed back, and then jjFillToken builds the Token or a
 * TokenMgrError is thrown.
 */
package parser;

import java.io.IOException;
import java.io.PrintStream;

/**
 * Token Manager.
 */
public class IlocParserTokenManager implements IlocParserConstants
{

  /** Debug output. */
  public  static PrintStream debugStream = System.out;
  /** Set debug output. */
  public static void setDebugStream(PrintStream ds) { debugStream = ds; }
/**
 * Maps the point where literal matching stopped to the NFA state that takes over. pos is the index
 * of the last character the literal stages accepted, and active0..2 are the literal kinds still
 * live there. It returns 25 when only "->" (kind 166) is live at position 0, 30 when a '.'-led
 * literal is, 14 for other live prefixes, and -1 when none apply. Some branches also record kind
 * 174 at pos, because the text read so far can stand as a kind-174 run even if no literal
 * completes.
 */
private static final int jjStopStringLiteralDfa_0(int pos, long active0, long active1, long active2)
{
   switch (pos)
   {
      // Position 0 holds one character, so only one group can be live. After '-' the resume state
      // 25 lets the character still begin a kind-181 run, and after '.' state 30 handles what
      // follows.
      case 0:
         if ((active2 & 0x4000000000L) != 0L)
            return 25;
         if ((active0 & 0x280001000000000L) != 0L || (active1 & 0x40080000002L) != 0L)
            return 30;
         // Any other live literal means the first character already forms a kind-174 run, so that
         // kind is recorded at position 0 and state 14 continues it.
         if ((active0 & 0xfd7fffefffffffc0L) != 0L || (active1 & ~0x40080000002L) != 0L || (active2 & 0x1fffffffffL) != 0L)
         {
            jjmatchedKind = 174;
            return 14;
         }
         return -1;
      case 1:
         // Kinds 87 and 88 ("or", "orI") resume in state 14 without recording 174, so the "or"
         // match that jjMoveStringLiteralDfa1_0 recorded at position 1 stays unless the NFA reads
         // further.
         if ((active1 & 0x1800000L) != 0L)
            return 14;
         if ((active0 & ~0x3fL) != 0L || (active1 & ~0x1800000L) != 0L || (active2 & 0x1fffffffffL) != 0L)
         {
            // The jjmatchedPos test keeps a literal that ended at exactly this position from being
            // overwritten by kind 174 of the same length.
            if (jjmatchedPos != 1)
            {
               jjmatchedKind = 174;
               jjmatchedPos = 1;
            }
            return 14;
         }
         return -1;
      case 2:
         if ((active0 & ~0x360001fefffL) != 0L || (active1 & ~0x980b09e4000cL) != 0L || (active2 & 0x1dffffffffL) != 0L)
         {
            if (jjmatchedPos != 2)
            {
               jjmatchedKind = 174;
               jjmatchedPos = 2;
            }
            return 14;
         }
         if ((active0 & 0x360001fefc0L) != 0L || (active1 & 0x980b0964000cL) != 0L || (active2 & 0x200000000L) != 0L)
            return 14;
         return -1;
      case 3:
         if ((active0 & 0x80804a040001280L) != 0L || (active1 & 0x10700170187e81L) != 0L || (active2 & 0x1025000000L) != 0L)
            return 14;
         if ((active0 & 0xf7f7f81fbfffc000L) != 0L || (active1 & ~0x10f80b79fc7e8dL) != 0L || (active2 & 0xddaffffffL) != 0L)
         {
            if (jjmatchedPos != 3)
            {
               jjmatchedKind = 174;
               jjmatchedPos = 3;
            }
            return 14;
         }
         return -1;
      case 4:
         if ((active0 & 0x570181080e04000L) != 0L || (active1 & 0x302f440070084250L) != 0L || (active2 & 0x30b00800L) != 0L)
            return 14;
         if ((active0 & 0xf287e00f3f1f8000L) != 0L || (active1 & 0xcfc003f486039922L) != 0L || (active2 & 0xdca4ff7ffL) != 0L)
         {
            if (jjmatchedPos != 4)
            {
               jjmatchedKind = 174;
               jjmatchedPos = 4;
            }
            return 14;
         }
         return -1;
      case 5:
         if ((active0 & 0x37e00000600000L) != 0L || (active1 & 0xb800000b0000002L) != 0L || (active2 & 0x1002fe7bcL) != 0L)
         {
            if (jjmatchedPos != 5)
            {
               jjmatchedKind = 174;
               jjmatchedPos = 5;
            }
            return 14;
         }
         if ((active0 & 0xf280000f3f1f8000L) != 0L || (active1 & 0xc44003f406039920L) != 0L || (active2 & 0xcca401043L) != 0L)
            return 14;
         return -1;
      case 6:
         if ((active0 & 0x37e00000600000L) != 0L || (active1 & 0x3800000b2008002L) != 0L || (active2 & 0x100202034L) != 0L)
            return 14;
         if ((active0 & 0x6000000300000000L) != 0L || (active1 & 0x800000000000000L) != 0L || (active2 & 0xfc788L) != 0L)
         {
            jjmatchedKind = 174;
            jjmatchedPos = 6;
            return 14;
         }
         return -1;
      default :
         return -1;
   }
}
/**
 * Resumes in the NFA once literal matching stops at pos. curChar, which the literal stage has
 * already read, is handled as position pos + 1 from the state jjStopStringLiteralDfa_0 chose. A
 * state of -1 matches nothing, so the NFA returns pos + 2, counting just that character.
 */
private static final int jjStartNfa_0(int pos, long active0, long active1, long active2)
{
   return jjMoveNfa_0(jjStopStringLiteralDfa_0(pos, active0, active1, active2), pos + 1);
}
/**
 * Records a match that nothing can extend, such as ':' (kind 167) at position 0. It returns pos +
 * 1 as the count of characters consumed, which getNextToken receives as curPos; for ':' that is 1,
 * so nothing is pushed back.
 */
static private int jjStopAtPos(int pos, int kind)
{
   jjmatchedKind = kind;
   jjmatchedPos = pos;
   return pos + 1;
}
/**
 * Dispatches on the first character of a token. Single-character punctuation ends at once. Other
 * characters seed jjMoveStringLiteralDfa1_0 with the kinds whose spelling starts with that
 * character, where kind k is bit k mod 64 of active0, active1 or active2. For example, 'a' (97)
 * passes 960, which is bits 6 to 9 of active0: add, addI, and, andI.
 */
static private int jjMoveStringLiteralDfa0_0()
{
   switch(curChar)
   {
      case 44:
         return jjStopAtPos(0, 171);
      // '-' leaves only "->" (kind 166, bit 38 of active2) live; if no '>' follows,
      // jjStopStringLiteralDfa_0 resumes the NFA in state 25.
      case 45:
         return jjMoveStringLiteralDfa1_0(0L, 0L, 274877906944L);
      // '.' leaves live only the literals spelled with a leading '.', which are kinds 36, 55, 57,
      // 65, 95 and 106.
      case 46:
         return jjMoveStringLiteralDfa1_0(180144053814296576L, 4400193994754L, 0L);
      case 58:
         return jjStopAtPos(0, 167);
      case 59:
         return jjStopAtPos(0, 168);
      case 61:
         return jjMoveStringLiteralDfa1_0(0L, 0L, 137438953472L);
      case 91:
         return jjStopAtPos(0, 169);
      case 93:
         return jjStopAtPos(0, 170);
      case 97:
         return jjMoveStringLiteralDfa1_0(960L, 0L, 0L);
      case 99:
         return jjMoveStringLiteralDfa1_0(68719475712L, 0L, 8589934592L);
      case 100:
         return jjMoveStringLiteralDfa1_0(412316860416L, 0L, 0L);
      case 101:
         return jjMoveStringLiteralDfa1_0(549755813888L, 0L, 1207959552L);
      case 102:
         return jjMoveStringLiteralDfa1_0(-180145084606447616L, 1L, 8388608L);
      case 103:
         return jjMoveStringLiteralDfa1_0(0L, 0L, 34359738368L);
      case 105:
         return jjMoveStringLiteralDfa1_0(0L, 508L, 33554432L);
      case 106:
         return jjMoveStringLiteralDfa1_0(0L, 1536L, 0L);
      case 108:
         return jjMoveStringLiteralDfa1_0(0L, 129024L, 71470940160L);
      case 109:
         return jjMoveStringLiteralDfa1_0(0L, 1966080L, 0L);
      case 110:
         return jjMoveStringLiteralDfa1_0(0L, 6291456L, 4294967296L);
      case 111:
         return jjMoveStringLiteralDfa1_0(0L, 25165824L, 0L);
      case 112:
         return jjMoveStringLiteralDfa1_0(0L, 246290604621824L, 268435456L);
      case 114:
         return jjMoveStringLiteralDfa1_0(0L, 234881024L, 16777216L);
      case 115:
         return jjMoveStringLiteralDfa1_0(0L, -281443032891392L, 17188257791L);
      case 116:
         return jjMoveStringLiteralDfa1_0(0L, 4363686772736L, 0L);
      case 120:
         return jjMoveStringLiteralDfa1_0(0L, 26388279066624L, 0L);
      // A character that begins no literal goes straight to NFA state 0 at position 0. If nothing
      // matches, jjmatchedKind stays 0x7fffffff and getNextToken reports a lexical error.
      default :
         return jjMoveNfa_0(0, 0);
   }
}
/**
 * Reads the second character and selects the mask of kinds whose second character it is. The next
 * stage ANDs that mask with the kinds passed in. Dfa0 only calls this with a nonzero mask, so
 * there is no emptiness check on entry here.
 */
static private int jjMoveStringLiteralDfa1_0(long active0, long active1, long active2)
{
   // If input ends after one character, jjStopStringLiteralDfa_0 may still record kind 174 for the
   // live prefix. Its state result is ignored, and 1 character is reported consumed.
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      jjStopStringLiteralDfa_0(0, active0, active1, active2);
      return 1;
   }
   switch(curChar)
   {
      case 50:
         return jjMoveStringLiteralDfa2_0(active0, 3298534886400L, active1, 12L, active2, 0L);
      // '>' completes "=>" (kind 165) or "->" (kind 166), whichever was started. Otherwise the
      // break hands the character to the NFA.
      case 62:
         if ((active2 & 0x2000000000L) != 0L)
            return jjStopAtPos(1, 165);
         else if ((active2 & 0x4000000000L) != 0L)
            return jjStopAtPos(1, 166);
         break;
      case 97:
         return jjMoveStringLiteralDfa2_0(active0, 4398046515200L, active1, 131072L, active2, 268435456L);
      case 98:
         return jjMoveStringLiteralDfa2_0(active0, 2088960L, active1, 34359738368L, active2, 0L);
      case 99:
         return jjMoveStringLiteralDfa2_0(active0, 2243003720663040L, active1, 16L, active2, 0L);
      case 100:
         return jjMoveStringLiteralDfa2_0(active0, 2251868533162176L, active1, 0L, active2, 0L);
      case 101:
         return jjMoveStringLiteralDfa2_0(active0, 0L, active1, 4329461252096L, active2, 53703868416L);
      case 102:
         return jjMoveStringLiteralDfa2_0(active0, 180143985094819840L, active1, 0L, active2, 0L);
      case 103:
         return jjMoveStringLiteralDfa2_0(active0, 0L, active1, 2L, active2, 0L);
      case 105:
         return jjMoveStringLiteralDfa2_0(active0, 412316860416L, active1, 0L, active2, 612368384L);
      case 108:
         return jjMoveStringLiteralDfa2_0(active0, 31525197406273536L, active1, 0L, active2, 8589934592L);
      case 109:
         return jjMoveStringLiteralDfa2_0(active0, 72057595094892544L, active1, 0L, active2, 134217728L);
      case 110:
         return jjMoveStringLiteralDfa2_0(active0, 768L, active1, 0L, active2, 33554432L);
      case 111:
         return jjMoveStringLiteralDfa2_0(active0, 1073741824L, active1, 167125774006272L, active2, 0L);
      case 113:
         return jjMoveStringLiteralDfa2_0(active0, 0L, active1, 0L, active2, 1073741824L);
      // 'r' after 'o' already spells "or" (kind 87), so it is recorded at position 1. Matching
      // goes on because "orI" (kind 88) is longer and would replace it.
      case 114:
         if ((active1 & 0x800000L) != 0L)
         {
            jjmatchedKind = 87;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 864691130602618880L, active1, 16777440L, active2, 0L);
      case 115:
         return jjMoveStringLiteralDfa2_0(active0, -2305842979148922880L, active1, 2248245249L, active2, 68719476736L);
      case 116:
         return jjMoveStringLiteralDfa2_0(active0, 0L, active1, -277075051151360L, active2, 8388607L);
      case 117:
         return jjMoveStringLiteralDfa2_0(active0, 0L, active1, 105566002742784L, active2, 4294967296L);
      case 119:
         return jjMoveStringLiteralDfa2_0(active0, 1152921538966585344L, active1, 17179869440L, active2, 0L);
      case 120:
         return jjMoveStringLiteralDfa2_0(active0, 549755813888L, active1, 0L, active2, 0L);
      default :
         break;
   }
   // No live literal continues with this character, so the NFA takes over from position 0 using
   // the kinds that were live before it.
   return jjStartNfa_0(0, active0, active1, active2);
}
/**
 * Third stage. old0..old2 are the kinds live after two characters, and active0..active2 are the
 * kinds whose spelling has the second character just read; their AND is what survives. If nothing
 * survives, the old set goes to jjStartNfa_0 with position 0, and curChar, still holding the
 * rejected character, is scanned as position 1.
 */
static private int jjMoveStringLiteralDfa2_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(0, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      // At end of input the live prefix may still be recorded as kind 174, and 2 characters are
      // reported consumed; each later stage reports its own depth the same way.
      jjStopStringLiteralDfa_0(1, active0, active1, active2);
      return 2;
   }
   switch(curChar)
   {
      case 73:
         // 'I' after "or" completes "orI" (kind 88). jjStartNfaWithStates_0 records it, then lets
         // state 14 extend the run if the next character fits there.
         if ((active1 & 0x1000000L) != 0L)
            return jjStartNfaWithStates_0(2, 88, 14);
         break;
      case 97:
         return jjMoveStringLiteralDfa3_0(active0, 8864812498944L, active1, 9288674231482384L, active2, 0L);
      case 98:
         if ((active1 & 0x200000000L) != 0L)
         {
            jjmatchedKind = 97;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 4294967296L, active2, 0L);
      case 99:
         if ((active0 & 0x400L) != 0L)
            return jjStartNfaWithStates_0(2, 10, 14);
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 32L, active2, 3149824L);
      case 100:
         // For "add", bit 6 records kind 6 at position 2, but matching continues because "addI" is
         // still live. For "and", only bit 8 can be set here, since 'n' left just bits 8 and 9.
         // Kind 82 ("mod") ends at once, because no longer literal shares that prefix.
         if ((active0 & 0x40L) != 0L)
         {
            jjmatchedKind = 6;
            jjmatchedPos = 2;
         }
         else if ((active0 & 0x100L) != 0L)
         {
            jjmatchedKind = 8;
            jjmatchedPos = 2;
         }
         else if ((active1 & 0x40000L) != 0L)
            return jjStartNfaWithStates_0(2, 82, 14);
         return jjMoveStringLiteralDfa3_0(active0, 4398046511744L, active1, 2251799813685248L, active2, 0L);
      case 101:
         return jjMoveStringLiteralDfa3_0(active0, 864691130602618880L, active1, 4398046511296L, active2, 0L);
      case 102:
         if ((active0 & 0x10000000000L) != 0L)
            return jjStartNfaWithStates_0(2, 40, 14);
         else if ((active1 & 0x4L) != 0L)
            return jjStartNfaWithStates_0(2, 66, 14);
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, -2305843009213693952L, active2, 8447L);
      case 104:
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 100761600L, active2, 0L);
      case 105:
         if ((active0 & 0x800L) != 0L)
            return jjStartNfaWithStates_0(2, 11, 14);
         else if ((active0 & 0x20000000000L) != 0L)
            return jjStartNfaWithStates_0(2, 41, 14);
         else if ((active1 & 0x8L) != 0L)
            return jjStartNfaWithStates_0(2, 67, 14);
         return jjMoveStringLiteralDfa3_0(active0, 2252349569499136L, active1, 2233785415175766016L, active2, 268435456L);
      case 108:
         if ((active1 & 0x800000000L) != 0L)
            return jjStartNfaWithStates_0(2, 99, 14);
         return jjMoveStringLiteralDfa3_0(active0, 36028797018968064L, active1, 18014398511185922L, active2, 512L);
      case 109:
         return jjMoveStringLiteralDfa3_0(active0, 2216616515338240L, active1, 1125899906844160L, active2, 4294967296L);
      case 110:
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 0L, active2, 2147485696L);
      case 111:
         return jjMoveStringLiteralDfa3_0(active0, 31542789592317952L, active1, 4503601506418688L, active2, 0L);
      case 112:
         if ((active1 & 0x200000L) != 0L)
            return jjStartNfaWithStates_0(2, 85, 14);
         else if ((active1 & 0x800000000000L) != 0L)
            return jjStartNfaWithStates_0(2, 111, 14);
         return jjMoveStringLiteralDfa3_0(active0, 1056964608L, active1, 0L, active2, 134217728L);
      case 114:
         if ((active0 & 0x2000L) != 0L)
         {
            jjmatchedKind = 13;
            jjmatchedPos = 2;
         }
         else if ((active1 & 0x80000000000L) != 0L)
         {
            jjmatchedKind = 107;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 1297036727044521984L, active1, 17609365913856L, active2, 8389632L);
      case 115:
         if ((active2 & 0x200000000L) != 0L)
            return jjStartNfaWithStates_0(2, 161, 14);
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 36701629415686144L, active2, 658505984L);
      case 116:
         if ((active1 & 0x400000L) != 0L)
            return jjStartNfaWithStates_0(2, 86, 14);
         else if ((active1 & 0x8000000L) != 0L)
            return jjStartNfaWithStates_0(2, 91, 14);
         return jjMoveStringLiteralDfa3_0(active0, -2305842979148922880L, active1, 2147483648L, active2, 120260116480L);
      case 117:
         return jjMoveStringLiteralDfa3_0(active0, 72057594037927936L, active1, 1L, active2, 1073741824L);
      case 118:
         if ((active0 & 0x4000000000L) != 0L)
         {
            jjmatchedKind = 38;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 137438953472L, active1, 0L, active2, 0L);
      default :
         break;
   }
   // The third character continues no literal, so the NFA resumes with it as position 2.
   return jjStartNfa_0(1, active0, active1, active2);
}
/**
 * Fourth stage, with the same pattern one position deeper. The AND keeps the surviving kinds; an
 * empty result sends the old set to jjStartNfa_0 with position 1, and end of input reports 3
 * characters.
 */
static private int jjMoveStringLiteralDfa3_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(1, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      jjStopStringLiteralDfa_0(2, active0, active1, active2);
      return 3;
   }
   switch(curChar)
   {
      case 50:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 3458764513820540928L, active2, 0L);
      case 73:
         // 'I' as the fourth character completes addI, andI, divI, subI or xorI (kinds 7, 9, 37,
         // 96, 108). Their first three characters differ, so at most one of them is live.
         if ((active0 & 0x80L) != 0L)
            return jjStartNfaWithStates_0(3, 7, 14);
         else if ((active0 & 0x200L) != 0L)
            return jjStartNfaWithStates_0(3, 9, 14);
         else if ((active0 & 0x2000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 37, 14);
         else if ((active1 & 0x100000000L) != 0L)
            return jjStartNfaWithStates_0(3, 96, 14);
         else if ((active1 & 0x100000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 108, 14);
         break;
      case 95:
         return jjMoveStringLiteralDfa4_0(active0, 1059028992L, active1, 0L, active2, 0L);
      case 97:
         return jjMoveStringLiteralDfa4_0(active0, 463870763781324800L, active1, 4611686018427388000L, active2, 1073741824L);
      case 98:
         if ((active1 & 0x1L) != 0L)
            return jjStartNfaWithStates_0(3, 64, 14);
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 0L, active2, 4298113024L);
      case 99:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 72057594037927936L, active2, 8208L);
      case 100:
         if ((active0 & 0x40000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 42, 14);
         else if ((active1 & 0x2000L) != 0L)
         {
            // 'd' completes "load" (kind 77) at position 3. loadAI, loadAO and loadI stay live, so
            // matching continues and a longer literal replaces this one.
            jjmatchedKind = 77;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 281474976733184L, active2, 2L);
      case 101:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 0L, active2, 34586624L);
      case 103:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 0L, active2, 2147483648L);
      case 104:
         if ((active1 & 0x200000000000L) != 0L)
         {
            jjmatchedKind = 109;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 70368744177664L, active2, 0L);
      case 105:
         return jjMoveStringLiteralDfa4_0(active0, 1152921538966585344L, active1, 2251817094316288L, active2, 0L);
      case 108:
         if ((active0 & 0x1000L) != 0L)
            return jjStartNfaWithStates_0(3, 12, 14);
         return jjMoveStringLiteralDfa4_0(active0, 72066390130950144L, active1, 131088L, active2, 4L);
      case 109:
         return jjMoveStringLiteralDfa4_0(active0, 17592186044416L, active1, 0L, active2, 1L);
      case 110:
         return jjMoveStringLiteralDfa4_0(active0, 16384L, active1, 9007199254740992L, active2, 0L);
      case 111:
         return jjMoveStringLiteralDfa4_0(active0, -2269814182129958912L, active1, 18014398509481986L, active2, 6144L);
      case 112:
         if ((active0 & 0x40000000L) != 0L)
            return jjStartNfaWithStates_0(3, 30, 14);
         else if ((active1 & 0x400L) != 0L)
         {
            jjmatchedKind = 74;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 2216615441596416L, active1, 512L, active2, 0L);
      case 114:
         if ((active1 & 0x10000000000000L) != 0L)
         {
            jjmatchedKind = 116;
            jjmatchedPos = 3;
         }
         else if ((active2 & 0x1000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 164, 14);
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 432345568254099456L, active2, 268435552L);
      case 115:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 0x8000000000000000L, active2, 8390152L);
      case 116:
         if ((active0 & 0x8000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 39, 14);
         else if ((active0 & 0x800000000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 59, 14);
         else if ((active1 & 0x80L) != 0L)
            return jjStartNfaWithStates_0(3, 71, 14);
         else if ((active1 & 0x100000L) != 0L)
         {
            jjmatchedKind = 84;
            jjmatchedPos = 3;
         }
         else if ((active2 & 0x1000000L) != 0L)
            return jjStartNfaWithStates_0(3, 152, 14);
         else if ((active2 & 0x4000000L) != 0L)
         {
            jjmatchedKind = 154;
            jjmatchedPos = 3;
         }
         return jjMoveStringLiteralDfa4_0(active0, 68719476736L, active1, 36033126346522624L, active2, 52210696192L);
      case 117:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 1688849860263936L, active2, 0L);
      case 118:
         if ((active0 & 0x8000000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 51, 14);
         break;
      case 119:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 576460752303423488L, active2, 4194688L);
      case 120:
         return jjMoveStringLiteralDfa4_0(active0, 0L, active1, 4398046511104L, active2, 0L);
      default :
         break;
   }
   return jjStartNfa_0(2, active0, active1, active2);
}
/**
 * Fifth stage, using the same narrowing. When nothing survives, jjStartNfa_0 gets position 2, and
 * end of input reports 4 characters.
 */
static private int jjMoveStringLiteralDfa4_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(2, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      jjStopStringLiteralDfa_0(3, active0, active1, active2);
      return 4;
   }
   switch(curChar)
   {
      case 65:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 6144L, active2, 0L);
      case 69:
         return jjMoveStringLiteralDfa5_0(active0, 67239936L, active1, 0L, active2, 0L);
      case 71:
         return jjMoveStringLiteralDfa5_0(active0, 806879232L, active1, 0L, active2, 0L);
      case 73:
         // 'I' as the fifth character completes jumpI, loadI or multI (kinds 73, 78, 83).
         if ((active1 & 0x200L) != 0L)
            return jjStartNfaWithStates_0(4, 73, 14);
         else if ((active1 & 0x4000L) != 0L)
            return jjStartNfaWithStates_0(4, 78, 14);
         else if ((active1 & 0x80000L) != 0L)
            return jjStartNfaWithStates_0(4, 83, 14);
         break;
      case 76:
         return jjMoveStringLiteralDfa5_0(active0, 50429952L, active1, 0L, active2, 0L);
      case 78:
         return jjMoveStringLiteralDfa5_0(active0, 134479872L, active1, 0L, active2, 0L);
      case 95:
         return jjMoveStringLiteralDfa5_0(active0, 2216615441596416L, active1, 0L, active2, 0L);
      case 97:
         if ((active0 & 0x1000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 36, 14);
         return jjMoveStringLiteralDfa5_0(active0, 36028797018963968L, active1, 90071992547409920L, active2, 51543801872L);
      case 98:
         if ((active1 & 0x2000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 113, 14);
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 2L, active2, 0L);
      case 100:
         // 'd' here spells "cload" (kind 23) or "fload" (kind 54). These are only recorded,
         // because their AI and AO forms remain live.
         if ((active0 & 0x800000L) != 0L)
         {
            jjmatchedKind = 23;
            jjmatchedPos = 4;
         }
         else if ((active0 & 0x80000000L) != 0L)
            return jjStartNfaWithStates_0(4, 31, 14);
         else if ((active0 & 0x40000000000000L) != 0L)
         {
            jjmatchedKind = 54;
            jjmatchedPos = 4;
         }
         else if ((active0 & 0x400000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 58, 14);
         else if ((active1 & 0x40L) != 0L)
            return jjStartNfaWithStates_0(4, 70, 14);
         else if ((active1 & 0x1000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 112, 14);
         else if ((active1 & 0x20000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 117, 14);
         return jjMoveStringLiteralDfa5_0(active0, 13510798888402944L, active1, 4611686018427387904L, active2, 0L);
      case 101:
         if ((active0 & 0x4000L) != 0L)
            return jjStartNfaWithStates_0(4, 14, 14);
         else if ((active1 & 0x40000000L) != 0L)
         {
            jjmatchedKind = 94;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 432345633752350720L, active2, 4294967392L);
      case 102:
         if ((active1 & 0x1000000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 124, 14);
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 100761600L, active2, 0L);
      case 103:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 412316860416L, active2, 0L);
      case 104:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 0L, active2, 1536L);
      case 105:
         if ((active1 & 0x2000000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 125, 14);
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 2147483648L, active2, 2L);
      case 108:
         if ((active0 & 0x80000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 43, 14);
         else if ((active1 & 0x10L) != 0L)
            return jjStartNfaWithStates_0(4, 68, 14);
         else if ((active1 & 0x4000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 114, 14);
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 1649267441696L, active2, 1073741824L);
      case 109:
         return jjMoveStringLiteralDfa5_0(active0, 144115188075855872L, active1, 0L, active2, 4096L);
      case 110:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 2199023255552L, active2, 0L);
      case 111:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 36028797019095040L, active2, 8196L);
      case 112:
         if ((active0 & 0x100000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 44, 14);
         else if ((active2 & 0x10000000L) != 0L)
            return jjStartNfaWithStates_0(4, 156, 14);
         else if ((active2 & 0x20000000L) != 0L)
            return jjStartNfaWithStates_0(4, 157, 14);
         break;
      case 114:
         if ((active1 & 0x400000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 110, 14);
         else if ((active2 & 0x100000L) != 0L)
         {
            jjmatchedKind = 148;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, -2305842979148922880L, active1, 576460752303423488L, active2, 35651968L);
      case 115:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 0L, active2, 1032192L);
      case 116:
         if ((active0 & 0x100000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 56, 14);
         else if ((active1 & 0x40000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 106, 14);
         else if ((active2 & 0x800L) != 0L)
            return jjStartNfaWithStates_0(4, 139, 14);
         else if ((active2 & 0x800000L) != 0L)
            return jjStartNfaWithStates_0(4, 151, 14);
         return jjMoveStringLiteralDfa5_0(active0, 1152921538966585344L, active1, 17179869440L, active2, 2147483656L);
      case 117:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 0x8000000000000000L, active2, 1L);
      case 118:
         if ((active1 & 0x8000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 115, 14);
         break;
      case 121:
         return jjMoveStringLiteralDfa5_0(active0, 0L, active1, 0L, active2, 134217728L);
      default :
         break;
   }
   return jjStartNfa_0(3, active0, active1, active2);
}
/**
 * Sixth stage. When nothing survives, jjStartNfa_0 gets position 3, and end of input reports 5
 * characters.
 */
static private int jjMoveStringLiteralDfa5_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(3, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      jjStopStringLiteralDfa_0(4, active0, active1, active2);
      return 5;
   }
   switch(curChar)
   {
      case 65:
         return jjMoveStringLiteralDfa6_0(active0, 13510798888402944L, active1, 805306368L, active2, 0L);
      case 69:
         if ((active0 & 0x10000L) != 0L)
            return jjStartNfaWithStates_0(5, 16, 14);
         else if ((active0 & 0x40000L) != 0L)
            return jjStartNfaWithStates_0(5, 18, 14);
         else if ((active0 & 0x100000L) != 0L)
            return jjStartNfaWithStates_0(5, 20, 14);
         else if ((active0 & 0x2000000L) != 0L)
            return jjStartNfaWithStates_0(5, 25, 14);
         else if ((active0 & 0x8000000L) != 0L)
            return jjStartNfaWithStates_0(5, 27, 14);
         else if ((active0 & 0x20000000L) != 0L)
            return jjStartNfaWithStates_0(5, 29, 14);
         return jjMoveStringLiteralDfa6_0(active0, 140737488355328L, active1, 0L, active2, 0L);
      case 71:
         return jjMoveStringLiteralDfa6_0(active0, 1688849860263936L, active1, 0L, active2, 0L);
      case 73:
         if ((active1 & 0x800L) != 0L)
            return jjStartNfaWithStates_0(5, 75, 14);
         break;
      case 76:
         return jjMoveStringLiteralDfa6_0(active0, 105553116266496L, active1, 0L, active2, 0L);
      case 78:
         return jjMoveStringLiteralDfa6_0(active0, 281474976710656L, active1, 0L, active2, 0L);
      case 79:
         if ((active1 & 0x1000L) != 0L)
            return jjStartNfaWithStates_0(5, 76, 14);
         break;
      case 81:
         if ((active0 & 0x20000L) != 0L)
            return jjStartNfaWithStates_0(5, 17, 14);
         else if ((active0 & 0x4000000L) != 0L)
            return jjStartNfaWithStates_0(5, 26, 14);
         break;
      case 84:
         // 'T' as the sixth character completes cbr_LT, cbr_GT, cmp_LT or cmp_GT (kinds 15, 19,
         // 24, 28).
         if ((active0 & 0x8000L) != 0L)
            return jjStartNfaWithStates_0(5, 15, 14);
         else if ((active0 & 0x80000L) != 0L)
            return jjStartNfaWithStates_0(5, 19, 14);
         else if ((active0 & 0x1000000L) != 0L)
            return jjStartNfaWithStates_0(5, 24, 14);
         else if ((active0 & 0x10000000L) != 0L)
            return jjStartNfaWithStates_0(5, 28, 14);
         break;
      case 97:
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 144115188075855874L, active2, 36L);
      case 98:
         if ((active1 & 0x8000000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 127, 14);
         break;
      case 99:
         if ((active1 & 0x20000L) != 0L)
            return jjStartNfaWithStates_0(5, 81, 14);
         break;
      case 100:
         if ((active1 & 0x40000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 118, 14);
         else if ((active1 & 0x4000000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 126, 14);
         break;
      case 101:
         // 'e' here can spell "cstore" (34) or "fstore" (63). While their AI and AO forms are
         // still live the kind is only recorded; the other 'e' endings return at once.
         if ((active0 & 0x400000000L) != 0L)
         {
            jjmatchedKind = 34;
            jjmatchedPos = 5;
         }
         else if ((active0 & 0x800000000L) != 0L)
            return jjStartNfaWithStates_0(5, 35, 14);
         else if ((active0 & 0x200000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 57, 14);
         else if ((active0 & 0x1000000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 60, 14);
         else if ((active0 & 0x8000000000000000L) != 0L)
         {
            jjmatchedKind = 63;
            jjmatchedPos = 5;
         }
         else if ((active1 & 0x100L) != 0L)
            return jjStartNfaWithStates_0(5, 72, 14);
         else if ((active1 & 0x400000000L) != 0L)
            return jjStartNfaWithStates_0(5, 98, 14);
         else if ((active1 & 0x2000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 101, 14);
         else if ((active1 & 0x8000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 103, 14);
         else if ((active1 & 0x20000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 105, 14);
         return jjMoveStringLiteralDfa6_0(active0, 6917529040525983744L, active1, 0L, active2, 0L);
      case 103:
         if ((active2 & 0x400000000L) != 0L)
            return jjStartNfaWithStates_0(5, 162, 14);
         else if ((active2 & 0x800000000L) != 0L)
            return jjStartNfaWithStates_0(5, 163, 14);
         break;
      case 104:
         if ((active2 & 0x80000000L) != 0L)
            return jjStartNfaWithStates_0(5, 159, 14);
         break;
      case 105:
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 576460752303423488L, active2, 1920L);
      case 108:
         if ((active1 & 0x20L) != 0L)
            return jjStartNfaWithStates_0(5, 69, 14);
         else if ((active2 & 0x1L) != 0L)
            return jjStartNfaWithStates_0(5, 128, 14);
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 72057594037927936L, active2, 16L);
      case 109:
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 0L, active2, 8192L);
      case 110:
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 2147483648L, active2, 2097152L);
      case 111:
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 0L, active2, 8L);
      case 112:
         if ((active2 & 0x1000L) != 0L)
            return jjStartNfaWithStates_0(5, 140, 14);
         else if ((active2 & 0x400000L) != 0L)
            return jjStartNfaWithStates_0(5, 150, 14);
         else if ((active2 & 0x8000000L) != 0L)
            return jjStartNfaWithStates_0(5, 155, 14);
         else if ((active2 & 0x40000000L) != 0L)
            return jjStartNfaWithStates_0(5, 158, 14);
         break;
      case 113:
         if ((active1 & 0x1000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 100, 14);
         break;
      case 114:
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 36028797018963968L, active2, 4294967296L);
      case 116:
         if ((active0 & 0x80000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 55, 14);
         else if ((active1 & 0x10000L) != 0L)
         {
            jjmatchedKind = 80;
            jjmatchedPos = 5;
         }
         else if ((active1 & 0x4000000L) != 0L)
         {
            jjmatchedKind = 90;
            jjmatchedPos = 5;
         }
         else if ((active1 & 0x4000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 102, 14);
         else if ((active1 & 0x10000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 104, 14);
         else if ((active1 & 0x400000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 122, 14);
         else if ((active2 & 0x40L) != 0L)
            return jjStartNfaWithStates_0(5, 134, 14);
         else if ((active2 & 0x2000000L) != 0L)
            return jjStartNfaWithStates_0(5, 153, 14);
         return jjMoveStringLiteralDfa6_0(active0, 0L, active1, 33587200L, active2, 1032192L);
      case 118:
         if ((active2 & 0x2L) != 0L)
            return jjStartNfaWithStates_0(5, 129, 14);
         break;
      default :
         break;
   }
   return jjStartNfa_0(4, active0, active1, active2);
}
/**
 * Seventh stage. When nothing survives, jjStartNfa_0 gets position 4, and end of input reports 6
 * characters.
 */
static private int jjMoveStringLiteralDfa6_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(4, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      jjStopStringLiteralDfa_0(5, active0, active1, active2);
      return 6;
   }
   switch(curChar)
   {
      case 65:
         return jjMoveStringLiteralDfa7_0(active0, 6917529040525983744L, active1, 0L, active2, 0L);
      case 69:
         // 'E' here completes fcmp_LE, fcmp_NE or fcmp_GE (kinds 46, 48, 50).
         if ((active0 & 0x400000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 46, 14);
         else if ((active0 & 0x1000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 48, 14);
         else if ((active0 & 0x4000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 50, 14);
         break;
      case 73:
         if ((active0 & 0x200000L) != 0L)
            return jjStartNfaWithStates_0(6, 21, 14);
         else if ((active0 & 0x10000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 52, 14);
         else if ((active1 & 0x8000L) != 0L)
            return jjStartNfaWithStates_0(6, 79, 14);
         else if ((active1 & 0x2000000L) != 0L)
            return jjStartNfaWithStates_0(6, 89, 14);
         else if ((active1 & 0x10000000L) != 0L)
            return jjStartNfaWithStates_0(6, 92, 14);
         break;
      case 79:
         if ((active0 & 0x400000L) != 0L)
            return jjStartNfaWithStates_0(6, 22, 14);
         else if ((active0 & 0x20000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 53, 14);
         else if ((active1 & 0x20000000L) != 0L)
            return jjStartNfaWithStates_0(6, 93, 14);
         break;
      case 81:
         if ((active0 & 0x800000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 47, 14);
         break;
      case 84:
         if ((active0 & 0x200000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 45, 14);
         else if ((active0 & 0x2000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 49, 14);
         break;
      case 100:
         if ((active1 & 0x200000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 121, 14);
         else if ((active2 & 0x4L) != 0L)
            return jjStartNfaWithStates_0(6, 130, 14);
         else if ((active2 & 0x20L) != 0L)
            return jjStartNfaWithStates_0(6, 133, 14);
         break;
      case 101:
         if ((active1 & 0x80000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 119, 14);
         else if ((active2 & 0x200000L) != 0L)
            return jjStartNfaWithStates_0(6, 149, 14);
         return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 0L, active2, 16384L);
      case 102:
         return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 0L, active2, 1536L);
      case 103:
         if ((active1 & 0x80000000L) != 0L)
            return jjStartNfaWithStates_0(6, 95, 14);
         return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 0L, active2, 196608L);
      case 108:
         if ((active1 & 0x2L) != 0L)
            return jjStartNfaWithStates_0(6, 65, 14);
         else if ((active1 & 0x100000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 120, 14);
         else if ((active2 & 0x10L) != 0L)
            return jjStartNfaWithStates_0(6, 132, 14);
         return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 0L, active2, 786432L);
      case 110:
         return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 0L, active2, 32768L);
      case 112:
         if ((active2 & 0x2000L) != 0L)
            return jjStartNfaWithStates_0(6, 141, 14);
         else if ((active2 & 0x100000000L) != 0L)
            return jjStartNfaWithStates_0(6, 160, 14);
         break;
      case 114:
         return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 0L, active2, 8L);
      case 116:
         return jjMoveStringLiteralDfa7_0(active0, 0L, active1, 576460752303423488L, active2, 384L);
      default :
         break;
   }
   return jjStartNfa_0(5, active0, active1, active2);
}
/**
 * Eighth and deepest literal stage; no stage reads a ninth character. Each branch either completes
 * a literal through jjStartNfaWithStates_0, such as 'I' ending cstoreAI (32) or fstoreAI (61), or
 * breaks to jjStartNfa_0 with position 6.
 */
static private int jjMoveStringLiteralDfa7_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(5, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(IOException e) {
      jjStopStringLiteralDfa_0(6, active0, active1, active2);
      return 7;
   }
   switch(curChar)
   {
      case 73:
         if ((active0 & 0x100000000L) != 0L)
            return jjStartNfaWithStates_0(7, 32, 14);
         else if ((active0 & 0x2000000000000000L) != 0L)
            return jjStartNfaWithStates_0(7, 61, 14);
         break;
      case 79:
         if ((active0 & 0x200000000L) != 0L)
            return jjStartNfaWithStates_0(7, 33, 14);
         else if ((active0 & 0x4000000000000000L) != 0L)
            return jjStartNfaWithStates_0(7, 62, 14);
         break;
      case 101:
         if ((active1 & 0x800000000000000L) != 0L)
            return jjStartNfaWithStates_0(7, 123, 14);
         else if ((active2 & 0x8L) != 0L)
            return jjStartNfaWithStates_0(7, 131, 14);
         else if ((active2 & 0x80L) != 0L)
            return jjStartNfaWithStates_0(7, 135, 14);
         else if ((active2 & 0x100L) != 0L)
            return jjStartNfaWithStates_0(7, 136, 14);
         else if ((active2 & 0x8000L) != 0L)
            return jjStartNfaWithStates_0(7, 143, 14);
         else if ((active2 & 0x20000L) != 0L)
            return jjStartNfaWithStates_0(7, 145, 14);
         else if ((active2 & 0x80000L) != 0L)
            return jjStartNfaWithStates_0(7, 147, 14);
         break;
      case 113:
         if ((active2 & 0x4000L) != 0L)
            return jjStartNfaWithStates_0(7, 142, 14);
         break;
      case 116:
         if ((active2 & 0x200L) != 0L)
            return jjStartNfaWithStates_0(7, 137, 14);
         else if ((active2 & 0x400L) != 0L)
            return jjStartNfaWithStates_0(7, 138, 14);
         else if ((active2 & 0x10000L) != 0L)
            return jjStartNfaWithStates_0(7, 144, 14);
         else if ((active2 & 0x40000L) != 0L)
            return jjStartNfaWithStates_0(7, 146, 14);
         break;
      default :
         break;
   }
   return jjStartNfa_0(6, active0, active1, active2);
}
/**
 * Records a completed literal of the given kind ending at pos, then reads the next character and
 * runs the NFA from state at pos + 1; every caller passes 14. A kind-174 run that the NFA
 * continues therefore replaces the literal: one more accepted character after "addI" sets
 * jjmatchedKind to 174 at position 4. At end of input the literal stands, with pos + 1 characters
 * consumed.
 */
static private int jjStartNfaWithStates_0(int pos, int kind, int state)
{
   jjmatchedKind = kind;
   jjmatchedPos = pos;
   try { curChar = input_stream.readChar(); }
   catch(IOException e) { return pos + 1; }
   return jjMoveNfa_0(state, pos + 1);
}
/**
 * Words 0 and 1 are zero and words 2 and 3 are all ones. The high-character branch of jjMoveNfa_0
 * therefore passes its test only when the low byte of curChar is 128 or more.
 */
static final long[] jjbitVec0 = {
   0x0L, 0x0L, 0xffffffffffffffffL, 0xffffffffffffffffL
};
/**
 * Runs the NFA from startState, with curChar as the character at position curPos, one round per
 * character until no state survives or input ends. It returns the position after the last
 * character read. Within a round, each accepting state lowers kind, so the smallest kind number
 * wins among matches of equal length. That kind and curPos then go into jjmatchedKind and
 * jjmatchedPos.
 */
static private int jjMoveNfa_0(int startState, int curPos)
{
   int startsAt = 0;
   // The current set is slot 0 alone: i counts down from 1 to startsAt 0. Successors are written
   // from slot 30 upward.
   jjnewStateCnt = 30;
   int i = 1;
   jjstateSet[0] = startState;
   // 0x7fffffff means no state has accepted in this round.
   int kind = 0x7fffffff;
   for (;;)
   {
      // jjround stamps the states added this round so that jjCheckNAdd adds each at most once.
      // When the counter would reach 0x7fffffff, ReInitRounds resets it together with every stamp.
      if (++jjround == 0x7fffffff)
         ReInitRounds();
      if (curChar < 64)
      {
         // For codes below 64 each mask is tested at bit curChar; the next branch uses bit curChar
         // - 64 for codes 64 to 127.
         long l = 1L << curChar;
         do
         {
            switch(jjstateSet[--i])
            {
               // State 0 starts a token that begins no literal. A character in the first mask
               // records kind 181 and adds 26, 16, 21 and 28. '-' (45) adds 25 and 27, and '0'
               // (48) is kind 181 that may go on through 16 and 21. '.' adds 12 and 13, '"' (34)
               // opens states 10 and 11, '%' (37) adds 7, and '#' (35) starts a kind-5 run in
               // state 1.
               case 0:
                  if ((0x3fe000000000000L & l) != 0L)
                  {
                     if (kind > 181)
                        kind = 181;
                     jjCheckNAddStates(3, 6);
                  }
                  else if (curChar == 45)
                     jjAddStates(7, 8);
                  else if (curChar == 48)
                  {
                     if (kind > 181)
                        kind = 181;
                     jjCheckNAddTwoStates(16, 21);
                  }
                  else if (curChar == 46)
                     jjCheckNAddTwoStates(12, 13);
                  else if (curChar == 34)
                     jjCheckNAddTwoStates(10, 11);
                  else if (curChar == 37)
                     jjstateSet[jjnewStateCnt++] = 7;
                  else if (curChar == 35)
                  {
                     if (kind > 5)
                        kind = 5;
                     jjCheckNAdd(1);
                  }
                  break;
               // State 4 takes '-' and moves to 5. State 5 needs a character from its mask to make
               // kind 172, and state 6 repeats with a wider mask to extend that run.
               case 4:
                  if (curChar == 45)
                     jjstateSet[jjnewStateCnt++] = 5;
                  break;
               case 5:
                  if ((0x3fe000000000000L & l) == 0L)
                     break;
                  if (kind > 172)
                     kind = 172;
                  jjCheckNAdd(6);
                  break;
               case 6:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 172)
                     kind = 172;
                  jjCheckNAdd(6);
                  break;
               // State 1 loops on every character in its mask, each one extending kind 5, and a
               // character outside the mask ends the run. Kind 5 has no bit in jjtoToken, so
               // getNextToken drops it and scans again.
               case 1:
                  if ((0xffffffffffffdbffL & l) != 0L)
                  {
                     if (kind > 5)
                        kind = 5;
                     jjCheckNAdd(1);
                  }
                  break;
               // State 3 accepts a single '0' (48) as kind 172 and adds no successor, so that run
               // cannot grow past it.
               case 3:
                  if (curChar == 48 && kind > 172)
                     kind = 172;
                  break;
               case 8:
                  if (curChar == 37)
                     jjstateSet[jjnewStateCnt++] = 7;
                  break;
               case 9:
                  if (curChar == 34)
                     jjCheckNAddTwoStates(10, 11);
                  break;
               case 10:
                  // State 10 keeps any character in its mask and re-adds 11, so a closing '"' can
                  // end the run at any point. State 11 sets kind 173 on that '"' and adds nothing,
                  // so the quote ends the token.
                  if ((0xfffffffbffffffffL & l) != 0L)
                     jjCheckNAddTwoStates(10, 11);
                  break;
               case 11:
                  if (curChar != 34)
                     break;
                  if (kind > 173)
                     kind = 173;
                  break;
               case 12:
               case 30:
                  // States 12 and 30 accept more '.' characters, keeping 12 and adding 13. State
                  // 13 then needs a character from its mask to begin kind 174.
                  if (curChar == 46)
                     jjCheckNAddTwoStates(12, 13);
                  break;
               case 14:
                  // State 14 extends a kind-174 run with characters from its mask. It re-adds
                  // itself directly, without the jjrounds check.
                  if ((0x3ff400000000000L & l) == 0L)
                     break;
                  if (kind > 174)
                     kind = 174;
                  jjstateSet[jjnewStateCnt++] = 14;
                  break;
               case 25:
                  // State 25 is reached after '-' and tests the same mask twice. A match records
                  // kind 181 through state 28 and also adds 26, 16 and 21 (jjnextStates 0 to 2),
                  // so those later states can still turn the run into kind 180.
                  if ((0x3fe000000000000L & l) != 0L)
                  {
                     if (kind > 181)
                        kind = 181;
                     jjCheckNAdd(28);
                  }
                  if ((0x3fe000000000000L & l) != 0L)
                     jjCheckNAddStates(0, 2);
                  break;
               case 26:
                  // State 26 records no kind. It only carries the run forward so that 16 or 21 can
                  // take over later.
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddStates(0, 2);
                  break;
               case 27:
                  if ((0x3fe000000000000L & l) == 0L)
                     break;
                  if (kind > 181)
                     kind = 181;
                  jjCheckNAdd(28);
                  break;
               case 28:
                  // State 28 loops, and each character in its mask keeps kind 181.
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 181)
                     kind = 181;
                  jjCheckNAdd(28);
                  break;
               case 15:
                  if (curChar != 48)
                     break;
                  if (kind > 181)
                     kind = 181;
                  jjCheckNAddTwoStates(16, 21);
                  break;
               case 16:
                  // After a kind-181 run, '.' in state 16 leads to 17, whose characters make kind
                  // 180 and add 18. State 18 may add 19 and 20 (jjnextStates 14 and 15); 19 takes
                  // one character from its mask before the run continues in 20.
                  if (curChar == 46)
                     jjCheckNAdd(17);
                  break;
               case 17:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 180)
                     kind = 180;
                  jjCheckNAddTwoStates(17, 18);
                  break;
               case 19:
                  if ((0x280000000000L & l) != 0L)
                     jjCheckNAdd(20);
                  break;
               case 20:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 180)
                     kind = 180;
                  jjCheckNAdd(20);
                  break;
               case 22:
                  // States 22 and 23 play the same roles for the branch that state 21 opens
                  // without a '.', and this branch also ends in kind 180.
                  if ((0x280000000000L & l) != 0L)
                     jjCheckNAdd(23);
                  break;
               case 23:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 180)
                     kind = 180;
                  jjCheckNAdd(23);
                  break;
               case 29:
                  if ((0x3fe000000000000L & l) == 0L)
                     break;
                  if (kind > 181)
                     kind = 181;
                  jjCheckNAddStates(3, 6);
                  break;
               case 24:
                  if (curChar == 45)
                     jjAddStates(7, 8);
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else if (curChar < 128)
      {
         // Codes 64 to 127 map to bit curChar - 64, so the masks in this branch are separate
         // tables from those in the first branch.
         long l = 1L << (curChar & 077);
         do
         {
            switch(jjstateSet[--i])
            {
               case 1:
                  // State 1 takes every character from 64 to 127 without a mask, continuing the
                  // kind-5 run.
                  if (kind > 5)
                     kind = 5;
                  jjstateSet[jjnewStateCnt++] = 1;
                  break;
               case 0:
                  // From state 0, a character in this mask starts kind 174 in state 14, and '_'
                  // (95) adds 12 and 13 the same way '.' does in the first branch.
                  if ((0x7fffffe07fffffeL & l) != 0L)
                  {
                     if (kind > 174)
                        kind = 174;
                     jjCheckNAdd(14);
                  }
                  else if (curChar == 95)
                     jjCheckNAddTwoStates(12, 13);
                  break;
               case 2:
                  // State 7, reached after '%', needs 'v' (118) to reach 2, and state 2 needs 'r'
                  // (114) to add 3, 4 and 5 (jjnextStates 9 to 11). Only the prefix "%vr" reaches
                  // the kind-172 states.
                  if (curChar == 114)
                     jjAddStates(9, 11);
                  break;
               case 7:
                  if (curChar == 118)
                     jjstateSet[jjnewStateCnt++] = 2;
                  break;
               case 10:
                  // Inside a quoted run every character from 64 to 127 is kept, re-adding 10 and
                  // 11 (jjnextStates 12 and 13).
                  jjAddStates(12, 13);
                  break;
               case 13:
                  if ((0x7fffffe07fffffeL & l) == 0L)
                     break;
                  if (kind > 174)
                     kind = 174;
                  jjCheckNAdd(14);
                  break;
               case 14:
                  // This mask is a superset of the one that starts kind 174 in states 0, 13 and
                  // 30, so a run can continue with a character that could not have begun it.
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 174)
                     kind = 174;
                  jjCheckNAdd(14);
                  break;
               case 18:
                  // States 18 and 21 test the same two-bit mask and open the 19/20 or 22/23 branch
                  // respectively.
                  if ((0x2000000020L & l) != 0L)
                     jjAddStates(14, 15);
                  break;
               case 21:
                  if ((0x2000000020L & l) != 0L)
                     jjAddStates(16, 17);
                  break;
               case 30:
                  // State 30 repeats state 0's rules for this range. After a '.'-led literal
                  // fails, the text can still become kind 174 or reach 12 and 13.
                  if ((0x7fffffe07fffffeL & l) != 0L)
                  {
                     if (kind > 174)
                        kind = 174;
                     jjCheckNAdd(14);
                  }
                  else if (curChar == 95)
                     jjCheckNAddTwoStates(12, 13);
                  break;
               case 12:
                  if (curChar == 95)
                     jjCheckNAddTwoStates(12, 13);
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else
      {
         // Codes from 128 up index jjbitVec0 by their low byte: i2 picks one of four words and l2
         // the bit within it. Only states 1 and 10 accept here, so such characters can only
         // continue a kind-5 or quoted run.
         int i2 = (curChar & 0xff) >> 6;
         long l2 = 1L << (curChar & 077);
         do
         {
            switch(jjstateSet[--i])
            {
               case 1:
                  if ((jjbitVec0[i2] & l2) == 0L)
                     break;
                  if (kind > 5)
                     kind = 5;
                  jjstateSet[jjnewStateCnt++] = 1;
                  break;
               case 10:
                  if ((jjbitVec0[i2] & l2) != 0L)
                     jjAddStates(12, 13);
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      if (kind != 0x7fffffff)
      {
         // Commits this round's best kind at curPos. Positions only grow, so this replaces any
         // shorter match from an earlier round or from the literal stages.
         jjmatchedKind = kind;
         jjmatchedPos = curPos;
         kind = 0x7fffffff;
      }
      ++curPos;
      // Swaps halves. i becomes the end of the states just added and startsAt their first slot (0
      // or 30), while jjnewStateCnt moves to the other half for the next round. If no state was
      // added, i equals startsAt and scanning stops.
      if ((i = jjnewStateCnt) == (startsAt = 30 - (jjnewStateCnt = startsAt)))
         return curPos;
      // End of input stops the scan at the current position without an error; getNextToken decides
      // whether anything matched.
      try { curChar = input_stream.readChar(); }
      catch(IOException e) { return curPos; }
   }
}

/** Constructor. */
public IlocParserTokenManager(SimpleCharStream stream){
   // All lexer state is static, so only one token manager can be constructed. A second
   // construction throws while input_stream is set, and switching streams needs ReInit.
   if (input_stream != null)
      throw new TokenMgrError("ERROR: Second call to constructor of static lexer. You must use ReInit() to initialize the static variables.", TokenMgrError.STATIC_LEXER_ERROR);
   input_stream = stream;
}

/** Constructor. */
public IlocParserTokenManager(SimpleCharStream stream, int lexState){
   this(stream);
   // SwitchTo accepts only state 0, so any other lexState makes this constructor throw after the
   // stream has already been stored.
   SwitchTo(lexState);
}

/** Reinitialise parser. */
static public void ReInit(SimpleCharStream stream)
{
   // Resets the scan state for a new stream, including the round stamps so that no NFA state looks
   // already added. It does not test input_stream, so it works after a constructor has run.
   jjnewStateCnt = 0;
   jjmatchedPos = 0;
   curLexState = defaultLexState;
   input_stream = stream;
  ReInitRounds();
}
static private void ReInitRounds()
{
   int i;
   // Sets jjround one above the value stored in every jjrounds slot, so no state counts as added
   // in the current round.
   jjround = 0x80000001;
   for (i = 30; i-- > 0;)
      jjrounds[i] = 0x80000000;
}

/** Reinitialise parser. */
static public void ReInit(SimpleCharStream stream, int lexState)
{
   ReInit( stream);
   SwitchTo(lexState);
}

/** Switch to specified lex state. */
static public void SwitchTo(int lexState)
{
   // Only lexical state 0 (DEFAULT in lexStateNames) exists. Any other value throws and leaves
   // curLexState as it was.
   if (lexState >= 1 || lexState < 0)
      throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.", TokenMgrError.INVALID_LEXICAL_STATE);
   else
      curLexState = lexState;
}

/**
 * Builds the Token for jjmatchedKind, taking begin and end line and column from SimpleCharStream.
 */
static protected Token jjFillToken()
{
   final Token t;
   final String curTokenImage;
   final int beginLine;
   final int endLine;
   final int beginColumn;
   final int endColumn;
   // Kinds with a fixed spelling take their image from jjstrLiteralImages. Kinds whose entry is
   // null, such as 172 to 181, take the matched text from the stream.
   String im = jjstrLiteralImages[jjmatchedKind];
   curTokenImage = (im == null) ? SimpleCharStream.GetImage() : im;
   beginLine = SimpleCharStream.getBeginLine();
   beginColumn = SimpleCharStream.getBeginColumn();
   endLine = SimpleCharStream.getEndLine();
   endColumn = SimpleCharStream.getEndColumn();
   t = Token.newToken(jjmatchedKind, curTokenImage);
 
   t.beginLine = beginLine;
   t.endLine = endLine;
   t.beginColumn = beginColumn;
   t.endColumn = endColumn;
 
   return t;
}

/**
 * Shared scan state. curLexState is only ever set to 0. jjnewStateCnt is the write index into
 * jjstateSet and jjround the NFA round stamp. jjmatchedKind and jjmatchedPos hold the best match
 * so far and the offset of its last character from the token start.
 */
static int curLexState = 0;
static int defaultLexState = 0;
static int jjnewStateCnt;
static int jjround;
static int jjmatchedPos;
static int jjmatchedKind;

/** Get the next Token. */
static public Token getNextToken() 
{
  // Returns the next match whose kind has a bit in jjtoToken, looping past matched kinds without
  // one (such as kind 5). It throws TokenMgrError when nothing matches.
  Token matchedToken;
  int curPos = 0;

  EOFLoop :
  for (;;)
  {   
   try   
   {     
      curChar = SimpleCharStream.BeginToken();
   }     
   catch(IOException e)
   {        
      // Input ending before a token begins yields a kind-0 token instead of an exception.
      jjmatchedKind = 0;
      matchedToken = jjFillToken();
      return matchedToken;
   }
   try { SimpleCharStream.backup(0);
      // Characters of code 32 or less whose bit is set in this mask are dropped before the token
      // starts. If input runs out here, the loop restarts so that the kind-0 token is produced.
      while (curChar <= 32 && (0x100002600L & (1L << curChar)) != 0L)
         curChar = SimpleCharStream.BeginToken();
   }
   catch (IOException e1) { continue EOFLoop; }
   // 0x7fffffff marks that nothing has matched yet; the literal stages and the NFA overwrite it.
   jjmatchedKind = 0x7fffffff;
   jjmatchedPos = 0;
   curPos = jjMoveStringLiteralDfa0_0();
   if (jjmatchedKind != 0x7fffffff)
   {
      // curPos counts the characters read and jjmatchedPos indexes the match's last character, so
      // curPos - jjmatchedPos - 1 characters were read past the match and go back to the stream.
      // For "or," the stages read three characters with jjmatchedPos 1, since state 14 takes no
      // transition on ','. One character, the ',', is pushed back and starts the next token.
      if (jjmatchedPos + 1 < curPos)
         SimpleCharStream.backup(curPos - jjmatchedPos - 1);
      // jjtoToken is indexed like the active masks, by word kind >> 6 and bit kind & 63. Kinds
      // without a bit are dropped and scanning resumes after them.
      if ((jjtoToken[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 077))) != 0L)
      {
         matchedToken = jjFillToken();
         return matchedToken;
      }
      else
      {
         continue EOFLoop;
      }
   }
   // Nothing matched, so the error is placed at the stream's current end position, adjusted below
   // when the failure came at end of input.
   int error_line = SimpleCharStream.getEndLine();
   int error_column = SimpleCharStream.getEndColumn();
   String error_after = null;
   boolean EOFSeen = false;
   // Reading one more character tells a failure at end of input apart from one in mid-stream.
   try { SimpleCharStream.readChar(); SimpleCharStream.backup(1); }
   catch (IOException e1) {
      EOFSeen = true;
      // At end of input the column moves past the last character, or to column 0 of the next line
      // when that character was '\n' or '\r'. error_after is taken from the stream only when more
      // than one character was read.
      error_after = curPos <= 1 ? "" : SimpleCharStream.GetImage();
      if (curChar == '\n' || curChar == '\r') {
         error_line++;
         error_column = 0;
      }
      else
         error_column++;
   }
   if (!EOFSeen) {
      SimpleCharStream.backup(1);
      error_after = curPos <= 1 ? "" : SimpleCharStream.GetImage();
   }
   // The error carries whether input ended, the position, the text read before the failure and the
   // offending character.
   throw new TokenMgrError(EOFSeen, curLexState, error_line, error_column, error_after, curChar, TokenMgrError.LEXICAL_ERROR);
  }
}

static private void jjCheckNAdd(int state)
{
   // Adds state to the next set unless its jjrounds stamp shows it was already added this round,
   // which keeps jjstateSet from taking the same state twice.
   if (jjrounds[state] != jjround)
   {
      jjstateSet[jjnewStateCnt++] = state;
      jjrounds[state] = jjround;
   }
}
static private void jjAddStates(int start, int end)
{
   // Appends jjnextStates[start] through jjnextStates[end] inclusive, without the round check. The
   // do-while always adds at least one entry, and start must not exceed end.
   do {
      jjstateSet[jjnewStateCnt++] = jjnextStates[start];
   } while (start++ != end);
}
static private void jjCheckNAddTwoStates(int state1, int state2)
{
   jjCheckNAdd(state1);
   jjCheckNAdd(state2);
}

static private void jjCheckNAddStates(int start, int end)
{
   do {
      // Covers the same inclusive range as jjAddStates, but goes through jjCheckNAdd, so states
      // already added this round are skipped.
      jjCheckNAdd(jjnextStates[start]);
   } while (start++ != end);
}

/**
 * One bit per kind, indexed as in the active masks. Kinds 1 to 5 are clear in word 0. In word 2,
 * the bits for kinds 128 to 174, 180 and 181 are set.
 */
static final long[] jjtoToken = {
   0xffffffffffffffc1L, 0xffffffffffffffffL, 0x307fffffffffffL, 
};
/**
 * Sets exactly kinds 1 to 5, the kinds whose bits are clear in word 0 of jjtoToken.
 */
static final long[] jjtoSkip = {
   0x3eL, 0x0L, 0x0L, 
};
/**
 * Stream shared by all methods. It is non-null once a constructor has run, and that is what blocks
 * a second construction.
 */
static protected SimpleCharStream input_stream;

/** Lexer state names. */
static public final String[] lexStateNames = {
   "DEFAULT", };

/**
 * Per-state stamp recording the last round in which each NFA state, 0 to 29, was added.
 */
static private final int[] jjrounds = new int[30];
/**
 * Two sets of up to 30 states each. Slots 0-29 and 30-59 alternate as the current and the next set
 * from round to round.
 */
static private final int[] jjstateSet = new int[60];
/**
 * The character being examined. Each literal stage and the NFA read into it, and each carries on
 * from the character the previous step left there.
 */
static protected char curChar;
/** String literal values. */
static public final String[] jjstrLiteralImages = {
"", null, null, null, null, null, "add", "addI", "and", "andI", 
"c2c", "c2i", "call", "cbr", "cbrne", "cbr_LT", "cbr_LE", "cbr_EQ", "cbr_NE", "cbr_GT", 
"cbr_GE", "cloadAI", "cloadAO", "cload", "cmp_LT", "cmp_LE", "cmp_EQ", "cmp_NE", "cmp_GT", "cmp_GE", 
"comp", "cread", "cstoreAI", "cstoreAO", "cstore", "cwrite", ".data", "divI", "div", "exit", 
"f2f", "f2i", "fadd", "fcall", "fcomp", "fcmp_LT", "fcmp_LE", "fcmp_EQ", "fcmp_NE", "fcmp_GT", 
"fcmp_GE", "fdiv", "floadAI", "floadAO", "fload", ".float", "fmult", ".frame", "fread", "fret", 
"fwrite", "fstoreAI", "fstoreAO", "fstore", "fsub", ".global", "i2f", "i2i", "icall", "ircall", 
"iread", "iret", "iwrite", "jumpI", "jump", "loadAI", "loadAO", "load", "loadI", "lshiftI", 
"lshift", "malloc", "mod", "multI", "mult", "nop", "not", "or", "orI", "rshiftI", 
"rshift", "ret", "storeAI", "storeAO", "store", ".string", "subI", "sub", "swrite", "tbl", 
"testeq", "testge", "testgt", "testle", "testlt", "testne", ".text", "xor", "xorI", "push", 
"pushr", "pop", "stadd", "stsub", "stmul", "stdiv", "stor", "stand", "stload", "ststore", 
"sticall", "stiread", "stiret", "stiwrite", "sti2f", "stf2i", "stfadd", "stfsub", "stfmul", "stfdiv", 
"stfload", "stfstore", "stfcall", "stfread", "stfret", "stfwrite", "stswrite", "stlshift", "strshift", "stnot", 
"stcomp", "stfcomp", "sttesteq", "sttestne", "sttestgt", "sttestge", "sttestlt", "sttestle", "stcbr", "stcbrne", 
"stswap", "first", "rest", "insert", "list", "emptyp", "pairp", "listp", "equalp", "length", 
"numberp", "cls", "settag", "gettag", "lstr", "=>", "->", ":", ";", "[", 
"]", ",", null, null, null, null, null, null, null, null, 
null, null, null, };

/**
 * Successor lists addressed by inclusive index ranges. 0-2 and 3-6 feed the kind-181 and kind-180
 * states, 7-8 follow '-', and 9-11 follow "%vr". 12-13 continue a quoted run, while 14-15 and
 * 16-17 are the branches opened by states 18 and 21.
 */
static final int[] jjnextStates = {
   26, 16, 21, 26, 16, 21, 28, 25, 27, 3, 4, 5, 
   10, 11, 19, 20, 22, 23, 
};


}
