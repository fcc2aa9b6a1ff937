package ads.mediation;

public class l_2 {
}
