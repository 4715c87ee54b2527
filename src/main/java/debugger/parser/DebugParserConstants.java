/*
 * Defines the numeric token kinds and lexical states for a debugger command lexer, plus printable
 * token images. Each command word gets its own kind, and the parser compares tokens against these
 * numbers.
 */
package debugger.parser;

public interface DebugParserConstants {

  /**
   * Kinds 1 to 3 (space, tab, carriage return) have no named constant and appear only in
   * tokenImage.
   */
  int EOF = 0;
  int ALL = 4;
  /**
   * Long and short command forms get separate kinds, such as BREAK 5 and B 6, so the grammar must
   * accept either one.
   */
  int BREAK = 5;
  int B = 6;
  int CONT = 7;
  int C = 8;
  int DEL = 9;
  int D = 10;
  int EXIT = 11;
  int E = 12;
  int HELP = 13;
  int H = 14;
  int LISTB = 15;
  int LB = 16;
  int LIST = 17;
  int L = 18;
  int QUIT = 19;
  int Q = 20;
  int PRINT = 21;
  int P = 22;
  int PRINTF = 23;
  int PF = 24;
  /**
   * The literal matched for this kind is "printm", not "printmem".
   */
  int PRINTMEM = 25;
  int PM = 26;
  int PRINTMEMF = 27;
  int PMF = 28;
  int PRINTS = 29;
  int PS = 30;
  int STEP = 31;
  int S = 32;
  int STEPOVER = 33;
  int SO = 34;
  int STEPRET = 35;
  int SR = 36;
  int RUN = 37;
  int R = 38;
  int TERM = 39;
  int T = 40;
  int VR = 41;
  int LABEL = 42;
  int INITIAL = 43;
  int DOT = 44;
  int DIGIT = 45;
  int ALPHA = 46;
  int UNDERSCORE = 47;
  int NUMBER = 48;
  int NL = 49;
  int PATH = 50;

  /**
   * Lexical state numbers are counted apart from token kinds.
   */
  int PARAM_STATE = 0;
  int DEFAULT = 1;

  /**
   * Indexed by token kind, for example tokenImage[BREAK] gives "\"break\"". Its 51 entries cover
   * kinds 0 to 50, and pattern tokens show as <NAME>.
   */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\r\"",
    "\"all\"",
    "\"break\"",
    "\"b\"",
    "\"cont\"",
    "\"c\"",
    "\"del\"",
    "\"d\"",
    "\"exit\"",
    "\"e\"",
    "\"help\"",
    "\"h\"",
    "\"listb\"",
    "\"lb\"",
    "\"list\"",
    "\"l\"",
    "\"quit\"",
    "\"q\"",
    "\"print\"",
    "\"p\"",
    "\"printf\"",
    "\"pf\"",
    "\"printm\"",
    "\"pm\"",
    "\"printmf\"",
    "\"pmf\"",
    "\"prints\"",
    "\"ps\"",
    "\"step\"",
    "\"s\"",
    "\"stepover\"",
    "\"so\"",
    "\"stepret\"",
    "\"sr\"",
    "\"run\"",
    "\"r\"",
    "\"term\"",
    "\"t\"",
    "<VR>",
    "<LABEL>",
    "<INITIAL>",
    "\".\"",
    "<DIGIT>",
    "<ALPHA>",
    "\"_\"",
    "<NUMBER>",
    "\"\\n\"",
    "<PATH>",
  };

}
