/*
 * Holds the Pulsator4Droid attribute id array with named index constants, so each pulse attribute
 * can be picked out by position.
 */
package app.pulsator.ids;

public final class PulsatorAttrIds
{
   // Attribute resource ids of the Pulsator4Droid styleable, indexed by the constants below
   public static final int[] Pulsator4Droid = { 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429 };
   /**
    * Each constant is a position in the array, 0 to 6, so pulse_color selects its first entry and
    * pulse_startFromScratch its seventh.
    */
   public static final int Pulsator4Droid_pulse_color = 0;
   public static final int Pulsator4Droid_pulse_count = 1;
   public static final int Pulsator4Droid_pulse_duration = 2;
   public static final int Pulsator4Droid_pulse_interpolator = 3;
   public static final int Pulsator4Droid_pulse_maxScale = 4;
   public static final int Pulsator4Droid_pulse_repeat = 5;
   public static final int Pulsator4Droid_pulse_startFromScratch = 6;
}
